/*
 * Wraps one selection-items request in a cold flow: collectors get Loading, then a single Success
 * or Error, and each new collection sends the request again.
 */
package com.ap.apepathasala.data.repository.contents

import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.presentation.utils.CustomException
import datasource.ContentsRemoteDataSource
import kotlinx.coroutines.flow.flow
import resource.Error
import resource.Loading
import resource.Success

internal class SelectionItemsFlow(
    private val remoteDataSource: ContentsRemoteDataSource,
    private val request: ChaptersRequest
) {
    fun asFlow() = flow<Any> {
        emit(Loading())
        try {
            val response = remoteDataSource.getSelectionItems(request)
            if (response.isSuccessful) {
                emit(Success(response.body()))
            } else {
                // A reply marked unsuccessful becomes an Error holding its message, not a thrown
                // exception.
                emit(Error(CustomException(response.message())))
            }
        } catch (e: Exception) {
            emit(Error(e))
        }
    }
}
