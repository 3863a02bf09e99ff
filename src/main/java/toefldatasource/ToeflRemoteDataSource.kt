/*
 * Contract for the Toefl contents call, returning Retrofit's Response so the status can be
 * checked.
 */
package toefldatasource

import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.data.api.model.ToeflContentResponse
import retrofit2.Response

interface ToeflRemoteDataSource {
    suspend fun getToeflContents(request: ToeflContentRequest): Response<ToeflContentResponse>
}
