/*
 * Routes each fetched Resource into viewModel.contentsData. A Success whose data carries
 * responseCode "200", compared ignoring case, is set from a coroutine launched on Dispatchers.Main
 * in viewModelScope. Every other result, including Success with null data, is set directly on the
 * calling thread.
 */
package com.ap.apepathasala.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.ap.apepathasala.data.api.model.ToeflContentResponse
import resource.Resource
import resource.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchContentsResultHandler(private val viewModel: ToeflContentsViewModel): (Resource<ToeflContentResponse?>) -> Unit {
    override fun invoke(resource: Resource<ToeflContentResponse?>) {
        if(resource is Success) {
            if(resource.data != null && resource.data!!.responseCode.equals("200", true)) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.contentsData.value = resource
                }
            } else {
                viewModel.contentsData.value = resource
            }
        } else {
            viewModel.contentsData.value = resource
        }
    }
}
