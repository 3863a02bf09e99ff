package com.ap.apepathasala.data.repository.contents;


import com.ap.apepathasala.data.api.model.ChaptersRequest;
import com.ap.apepathasala.data.api.model.TopicsRequest;
import com.ap.apepathasala.domain.model.BrowsingHistory;

import java.util.List;

import datasource.ContentsLocalDataSource;
import datasource.ContentsRemoteDataSource;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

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
        SelectionItemsFlow block = new SelectionItemsFlow(remoteDataSource,
                chaptersRequest);
        return FlowKt.flowOn(block.asFlow(), Dispatchers.getIO());
    }

    /**
     * Same shape as getSelectionItems. Keep both in step if the wrapping or the Dispatchers.getIO() argument
     * changes.
     */
    public final Flow getTopics(TopicsRequest topicsRequest) {
        TopicsFlow block = new TopicsFlow(remoteDataSource, topicsRequest);
        return FlowKt.flowOn(block.asFlow(), Dispatchers.getIO());
    }

    // Oldest first: HistoryAdapter reverses the list, so the newest stands first.
    public final Flow<List<BrowsingHistory>> getContentsHistory() {
        return localDataSource.getContentsHistory();
    }
}
