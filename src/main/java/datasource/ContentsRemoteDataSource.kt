/*
 * Contract for fetching selection items and topics. Each call returns Retrofit's Response, so a
 * non-2xx status reaches the caller as a value to check.
 */
package datasource

import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.data.api.model.ChaptersResponse
import com.ap.apepathasala.data.api.model.TopicsRequest
import com.ap.apepathasala.data.api.model.TopicsResponse
import retrofit2.Response

interface ContentsRemoteDataSource {
    suspend fun getSelectionItems(request: ChaptersRequest): Response<ChaptersResponse>
    suspend fun getTopics(request: TopicsRequest): Response<TopicsResponse>
}
