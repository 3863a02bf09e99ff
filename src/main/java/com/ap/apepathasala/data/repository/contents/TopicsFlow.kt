/*
 * Fetches topics inside a cold flow that emits Loading first, then either Success with the reply
 * body or Error; collecting again repeats the request.
 */
package com.ap.apepathasala.data.repository.contents

import com.ap.apepathasala.data.api.model.TopicsRequest
import com.ap.apepathasala.presentation.utils.CustomException
import datasource.ContentsRemoteDataSource
import kotlinx.coroutines.flow.flow
import resource.Error
import resource.Loading
import resource.Success

internal class TopicsFlow(
    private val remoteDataSource: ContentsRemoteDataSource,
    private val request: TopicsRequest
) {
    fun asFlow() = flow<Any> {
        emit(Loading())
        try {
            val response = remoteDataSource.getTopics(request)
            if (response.isSuccessful) {
                emit(Success(response.body()))
            } else {
                emit(Error(CustomException(response.message())))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call are emitted as Error instead of escaping to the
            // collector.
            emit(Error(e))
        }
    }
}
