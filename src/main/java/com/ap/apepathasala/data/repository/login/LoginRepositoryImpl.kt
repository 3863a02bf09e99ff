package com.ap.apepathasala.data.repository.login

import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logindatasource.LoginRemoteDataSource
import repositories.LoginRepository
import resource.Error
import resource.Loading
import resource.Success

/**
 * Implementation of {@link LoginRepository} which works with direct remote api calls
 */
class LoginRepositoryImpl(@JvmField val remoteDataSource: LoginRemoteDataSource) : LoginRepository {
    /**
     * Each collection sends a new request and emits Loading, then exactly one Success or Error.
     * A fresh block per call captures this repository and the request. Each call yields its own
     * Flow.
     */
    override fun login(request: LoginRequest) = flow {
        emit(Loading())
        try {
            val response = remoteDataSource.login(request)
            // Non-2xx replies become Error carrying the HTTP status message.
            if (response.isSuccessful) emit(Success(response.body()))
            else emit(Error(CustomException(response.message())))
        } catch (e: Exception) {
            emit(Error(e))
        }
    }.flowOn(Dispatchers.IO)
}
