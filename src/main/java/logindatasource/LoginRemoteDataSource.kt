/*
 * Contract for the single login call, returning Retrofit's Response so both status and body stay
 * readable.
 */
package logindatasource

import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.data.api.model.LoginResponse
import retrofit2.Response

interface LoginRemoteDataSource {
    suspend fun login(request: LoginRequest): Response<LoginResponse>
}
