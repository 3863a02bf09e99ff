package com.ap.apepathasala.data.repository.toefl;

import c6.x_2;

import com.ap.apepathasala.data.api.model.ToeflContentRequest;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.f_2;

import repositories.AuthRepository;

import toefldata.ToeflRemoteDataSource;

public final class ToeflContentsRepositoryImpl implements AuthRepository {
    public final ToeflRemoteDataSource remoteDataSource;

    public ToeflContentsRepositoryImpl(ToeflRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * A fresh block per call captures this repository and the request. Each call yields its own
     * Flow.
     */
    public final Flow getToeflContents(ToeflContentRequest toeflRequest) {
        ToeflContentsRepositoryImpl$getToeflContents$1 block = new ToeflContentsRepositoryImpl$getToeflContents$1(this,
                toeflRequest, null);
        return u2.f_2.h(new f_2(block), x_2.b);
    }
}
