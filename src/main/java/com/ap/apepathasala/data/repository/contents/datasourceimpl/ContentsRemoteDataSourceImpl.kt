/*
 * Acts as a thin pass-through to ApiService: each method forwards its request and returns the raw
 * reply, leaving success checks to the callers.
 */
package com.ap.apepathasala.data.repository.contents.datasourceimpl

import android.app.DownloadManager
import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.data.api.model.TopicsRequest
import datasource.ContentsRemoteDataSource
import network.ApiService

class ContentsRemoteDataSourceImpl constructor(
    private val api: ApiService, manager: DownloadManager
) : ContentsRemoteDataSource {

    override suspend fun getSelectionItems(request: ChaptersRequest) =
        try {
            // Exceptions reach the caller unchanged; the flow classes turn them into Error
            // emissions.
            api.getSelectionItems(request)
        } catch (e: Exception) {
            throw e
        }

    override suspend fun getTopics(request: TopicsRequest) =
        try {
            api.getTopics(request)
        } catch (e: Exception) {
            throw e
        }

}
