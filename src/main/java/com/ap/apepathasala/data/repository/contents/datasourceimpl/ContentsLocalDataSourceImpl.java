/*
 * Local browsing-history store backed by the selected-data DAO: saves run a block on the IO
 * dispatcher, while reads and updates go straight to the DAO.
 */
package com.ap.apepathasala.data.repository.contents.datasourceimpl;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import dao.SelectedDataDao;

import datasource.ContentsLocalDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class ContentsLocalDataSourceImpl implements ContentsLocalDataSource {
    public final SelectedDataDao dao;

    public ContentsLocalDataSourceImpl(SelectedDataDao dao) {
        this.dao = dao;
    }

    public final Object saveBrowsingHistory(BrowsingHistory browsingHistory, Continuation continuation) {
        // withContext either suspends, handing its marker back to the caller's state machine, or
        // completes at once, in which case the block's own result is dropped.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                (scope, block) -> new SaveBrowsingHistoryBlock(dao, browsingHistory).run(block), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Flow<List<BrowsingHistory>> getContentsHistory() {
        return dao.getHistory();
    }

    public final Object updateBrowsingHistory(BrowsingHistory browsingHistory, Continuation continuation) {
        // Returned as is, so a suspension marker or the DAO's result passes up unchanged, unlike
        // save, which maps completion to Unit.
        return dao.updateHistory(browsingHistory, continuation);
    }
}
