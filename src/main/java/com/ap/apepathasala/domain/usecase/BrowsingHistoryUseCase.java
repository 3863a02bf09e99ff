/*
 * Domain entry for saving a browsing-history entry: it switches to the IO dispatcher and runs a
 * helper given this use case and the entry.
 */
package com.ap.apepathasala.domain.usecase;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import repositories.ContentsRepository;

public final class BrowsingHistoryUseCase {
    public final ContentsRepository repository;

    public BrowsingHistoryUseCase(ContentsRepository repository) {
        this.repository = repository;
    }

    public final Object saveBrowsingHistory(BrowsingHistory browsingHistory, Continuation continuation) {
        // If withContext suspends, its marker goes back to the caller; otherwise completion yields
        // Unit and the helper's result is discarded.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), (scope, block) ->
                SaveBrowsingHistoryLocallyKt.saveBrowsingHistory(this, browsingHistory, block),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
