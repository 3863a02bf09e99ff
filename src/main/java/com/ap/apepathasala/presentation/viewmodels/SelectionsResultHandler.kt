/*
 * A callback that takes a Resource result and publishes it to the dashboard's selectionsData. A
 * Success holding a ChaptersResponse with responseCode "200", compared ignoring case, is set from
 * a coroutine launched on the main dispatcher. Every other outcome is set directly on the calling
 * thread. A result that is not a Resource makes the cast throw ClassCastException.
 */
package com.ap.apepathasala.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.ap.apepathasala.data.api.model.ChaptersResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import resource.Resource
import resource.Success

class SelectionsResultHandler(private val viewModel: DashboardViewModel) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val status = result as Resource<*>
        if (status is Success) {
            with(status.data) {
                if (this != null && (this as ChaptersResponse).responseCode.equals(
                        "200", true
                    )
                ) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.selectionsData.value = status
                    }
                } else viewModel.selectionsData.value = status

            }
        } else viewModel.selectionsData.value = status
    }
}
