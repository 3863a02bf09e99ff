package com.ap.apepathasala.data.repository.toefl

import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.flow.flow
import result.Error
import result.Loading
import result.Success
import toefldatasource.ToeflRemoteDataSource

class ToeflContentsRepositoryImpl(private val remoteDataSource: ToeflRemoteDataSource) {
    /**
     * Collectors get Loading, then one Success or Error; thrown exceptions end as Error instead of
     * failing the flow.
     */
    fun getToeflContents(request: ToeflContentRequest) = flow {
        emit(Loading())
        try {
            val response = remoteDataSource.getToeflContents(request)
            if (response.isSuccessful) emit(Success(response.body()))
            else emit(Error(CustomException(response.message())))
        } catch (e: Exception) {
            emit(Error(e))
        }
    }
}
