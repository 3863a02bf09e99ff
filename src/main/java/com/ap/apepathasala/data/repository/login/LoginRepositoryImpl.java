package com.ap.apepathasala.data.repository.login;

import c6.x_2;

import com.ap.apepathasala.data.api.model.LoginRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.f_2;

import logindata.LoginRemoteDataSource;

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
        LoginRepositoryImpl$login$1 block = new LoginRepositoryImpl$login$1(this, authRequest, null);
        return u2.f_2.h(new f_2(block), x_2.b);
    }
}
