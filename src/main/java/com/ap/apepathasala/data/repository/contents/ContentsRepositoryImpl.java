package com.ap.apepathasala.data.repository.contents;

import c6.x_2;

import com.ap.apepathasala.data.api.model.ChaptersRequest;
import com.ap.apepathasala.data.api.model.TopicsRequest;
import com.ap.apepathasala.domain.model.BrowsingHistory;

import java.util.List;

import datasource.ContentsLocalDataSource;
import datasource.ContentsRemoteDataSource;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.f_2;

import repositories.ContentsRepository;

public final class ContentsRepositoryImpl implements ContentsRepository {
    public final ContentsRemoteDataSource remoteDataSource;
    public final ContentsLocalDataSource localDataSource;

    public ContentsRepositoryImpl(ContentsRemoteDataSource remoteDataSource,
                                  ContentsLocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    // Emits the remote result on the IO dispatcher
    public final Flow getSelectionItems(ChaptersRequest chaptersRequest) {
        // A new block is built per call, holding this repository and the request, so each returned
        // Flow serves only that request.
        ContentsRepositoryImpl$getSelectionItems$1 block = new ContentsRepositoryImpl$getSelectionItems$1(this,
                chaptersRequest, null);
        return u2.f_2.h(new f_2(block), x_2.b);
    }

    /**
     * Same shape as getSelectionItems. Keep both in step if the wrapping or the x_2.b argument
     * changes.
     */
    public final Flow getTopics(TopicsRequest topicsRequest) {
        ContentsRepositoryImpl$getTopics$1 block = new ContentsRepositoryImpl$getTopics$1(this, topicsRequest, null);
        return u2.f_2.h(new f_2(block), x_2.b);
    }

    // Oldest first: HistoryAdapter reverses the list, so the newest stands first.
    public final Flow<List<BrowsingHistory>> getContentsHistory() {
        return localDataSource.getContentsHistory();
    }
}
