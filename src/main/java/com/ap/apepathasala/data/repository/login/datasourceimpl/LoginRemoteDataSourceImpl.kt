/*
 * Login data source that passes each request straight to the API service and returns its response
 * unchanged.
 */
package com.ap.apepathasala.data.repository.login.datasourceimpl

import com.ap.apepathasala.data.api.model.LoginRequest
import logindatasource.LoginRemoteDataSource
import network.ApiService

class LoginRemoteDataSourceImpl(private val api: ApiService) : LoginRemoteDataSource {
    override suspend fun login(request: LoginRequest) = api.login(request)
}
