/*
 * Wraps the login call in a cold flow: collectors see Loading, then one Success or Error.
 */
package com.ap.apepathasala.data.repository.login

import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.flow.flow
import resource.Error
import resource.Loading
import resource.Success

    fun LoginRepositoryImpl.login(request: LoginRequest) = flow {
        emit(Loading())
        try {
            val response = remoteDataSource.login(request)
            if (response.isSuccessful) emit(Success(response.body()))
            else emit(Error(CustomException(response.message())))
        } catch (e: Exception) {
            // A thrown exception is emitted as Error instead of propagating to the collector.
            emit(Error(e))
        }
    }
