/*
 * Repository turning a TOEFL content request into a flow of resource-wrapped responses, built by a
 * helper given this instance and run upstream on the IO dispatcher.
 */
package com.ap.apepathasala.data.repository.toefl;

import com.ap.apepathasala.data.api.model.ToeflContentRequest;
import com.ap.apepathasala.data.api.model.ToeflContentResponse;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import repositories.ToeflContentsRepository;

import resource.Resource;

import toefldatasource.ToeflRemoteDataSource;

public final class ToeflContentsRepositoryImpl implements ToeflContentsRepository {
    public final ToeflRemoteDataSource remoteDataSource;

    public ToeflContentsRepositoryImpl(ToeflRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    public final Flow<Resource<ToeflContentResponse>> getToeflContents(ToeflContentRequest toeflRequest) {
        Flow block = ToeflContentsRepositoryImplKt.getToeflContents(this,
                toeflRequest);
        // Only upstream emission moves to IO; the collector's dispatcher is unchanged, so callers
        // may collect on the main thread.
        return FlowKt.flowOn(block, Dispatchers.getIO());
    }
}
