/*
 * TOEFL data source that forwards each content request to the API service and returns the
 * service's response unchanged.
 */
package com.ap.apepathasala.data.repository.toefl.datasoruceimpl

import com.ap.apepathasala.data.api.model.ToeflContentRequest
import network.ApiService
import toefldatasource.ToeflRemoteDataSource

class ToeflContentRemoteDataSourceImpl(private val api: ApiService) : ToeflRemoteDataSource {
    override suspend fun getToeflContents(request: ToeflContentRequest) = api.getToeflContents(request)

}
