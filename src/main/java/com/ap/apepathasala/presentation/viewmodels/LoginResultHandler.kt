/*
 * A callback that takes the login Resource and publishes it to loginResult. On a Success whose
 * LoginResponse has responseCode "200", it first clears the stored preferences. It then saves the
 * request's user id and password and the response's name, session and school fields, and only
 * afterwards sets loginResult on the main dispatcher. Other outcomes are set immediately.
 */
package com.ap.apepathasala.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.data.api.model.LoginResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import resource.Resource
import resource.Success

class LoginResultHandler(private val viewModel: LoginViewModel, private val request: LoginRequest) :
    (Any?) -> Unit
{

    override fun invoke(result: Any?) {
        val status = result as Resource<*>
        if (status is Success) {
            with(status.data) {
                if (this != null && (this as LoginResponse).responseCode.equals(
                        "200", true
                    )
                ) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        val userId = request.userId
                        val password = request.password

                        coroutineScope {
                            viewModel.sharedPreferenceUseCase.run {
                                deleteAllData()
                                preferences.run {
                                    savePreferences("userlogin", userId.toString())
                                    // this@with is the LoginResponse, not preferences, which is
                                    // the receiver of the inner run.
                                    savePreferences("displayname", this@with.userName.toString())
                                    savePreferences("encrypt_password", password.toString())
                                    savePreferences("sessionId", this@with.sessionId.toString())
                                    // The school id and name are stored under the districtId and
                                    // districtName keys, so readers must use those keys.
                                    savePreferences("districtId", this@with.schoolId.toString())
                                    savePreferences("districtName", this@with.schoolName.toString())
                                    // A single apply writes all the saves after deleteAllData.
                                    editor.apply()
                                }
                            }
                        }

                        viewModel.loginResult.value = status
                    }

                } else viewModel.loginResult.value = status

            }
        } else {
            viewModel.loginResult.value = status
        }
    }
}
