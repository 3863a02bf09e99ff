package com.ap.apepathasala.data.repository.login

import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.presentation.utils.CustomException
import kotlinx.coroutines.flow.flow
import logindatasource.LoginRemoteDataSource
import loginrepository.LoginRepository
import result.Error
import result.Loading
import result.Success

class LoginRepositoryImpl(private val remoteDataSource: LoginRemoteDataSource) : LoginRepository {
    /**
     * Each collection sends a new request and emits Loading, then exactly one Success or Error.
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
    }
}
