/*
 * Fetches TOEFL contents as a cold flow that runs only when collected and emits Loading, then
 * exactly one Success or Error.
 */
package com.ap.apepathasala.data.repository.toefl

import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.flow.flow
import resource.Error
import resource.Loading
import resource.Success

    fun ToeflContentsRepositoryImpl.getToeflContents(request: ToeflContentRequest) = flow {
        emit(Loading())
        try {
            val response = remoteDataSource.getToeflContents(request)
            // Success wraps the body as returned; an unsuccessful status becomes an Error holding
            // the response message.
            if (response.isSuccessful) emit(Success(response.body()))
            else emit(Error(CustomException(response.message())))
        } catch (e: Exception) {
            emit(Error(e))
        }
    }
