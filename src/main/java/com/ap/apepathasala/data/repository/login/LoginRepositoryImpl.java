package com.ap.apepathasala.data.repository.login;

import com.ap.apepathasala.data.api.model.LoginRequest;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import logindatasource.LoginRemoteDataSource;

import repositories.LoginRepository;

/**
 * Implementation of {@link LoginRepository} which works with direct remote api calls
 */
public final class LoginRepositoryImpl implements LoginRepository {
    public final LoginRemoteDataSource remoteDataSource;

    public LoginRepositoryImpl(LoginRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * A fresh block per call captures this repository and the request. Each call yields its own
     * Flow.
     */
    public final Flow login(LoginRequest authRequest) {
        Flow block = LoginRepositoryImplKt.login(this, authRequest);
        return FlowKt.flowOn(block, Dispatchers.getIO());
    }
}
