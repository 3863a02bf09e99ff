package com.ap.apepathasala.domain.usecase;

import entity.BrowsingHistory;

import j5.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import n5.c;

import repositories.ContentsRepository;

public final class BrowsingHistoryUseCase {
    public final ContentsRepository repository;

    public BrowsingHistoryUseCase(ContentsRepository repository) {
        this.repository = repository;
    }

    public final Object saveBrowsingHistory(BrowsingHistory browsingHistory, c continuation) {
        Object result = o5.a_2.j(new BrowsingHistoryUseCase$saveBrowsingHistory$2(this, browsingHistory, null),
                continuation);
        // A suspended call must hand back the marker unchanged, or the caller would resume with it
        // as a value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return d_2.a;
    }
}
