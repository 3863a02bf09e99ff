/*
 * Retrofit turns each method into a POST that sends the request object as the body and parses the
 * reply into the response type.
 */
package network

import com.ap.apepathasala.data.api.model.ChaptersRequest
import com.ap.apepathasala.data.api.model.ChaptersResponse
import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.data.api.model.LoginResponse
import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.data.api.model.ToeflContentResponse
import com.ap.apepathasala.data.api.model.TopicsRequest
import com.ap.apepathasala.data.api.model.TopicsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app server's calls; the base URL comes from the container's setting.
 */
interface ApiService {
    /**
     * Each path is resolved against the base URL, so a base ending in a slash gives /login,
     * /selectionItems and so on.
     */
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Returning Response rather than the bare body means a non-2xx reply does not throw; only a
     * failed connection does.
     */
    @POST("selectionItems")
    suspend fun getSelectionItems(@Body request: ChaptersRequest): Response<ChaptersResponse>

    @POST("contents")
    suspend fun getTopics(@Body request: TopicsRequest): Response<TopicsResponse>

    @POST("toeflContents")
    suspend fun getToeflContents(@Body request: ToeflContentRequest): Response<ToeflContentResponse>
}
