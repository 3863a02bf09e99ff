/*
 * Login as a Flow of Resource states rather than a single suspended result.
 */
package repositories

import com.ap.apepathasala.data.api.model.LoginRequest
import kotlinx.coroutines.flow.Flow
import resource.Resource

interface LoginRepository {
    fun login(request: LoginRequest): Flow<Resource<Any?>>
}
