package com.ap.apepathasala.data.repository.contents.datasourceimpl;

import dao.SelectedDataDao;

import datasource.ContentsLocalDataSource;

import entity.BrowsingHistory;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import n5.c;

public final class ContentsLocalDataSourceImpl implements ContentsLocalDataSource {
    public final SelectedDataDao dao;

    public ContentsLocalDataSourceImpl(SelectedDataDao dao) {
        this.dao = dao;
    }

    public final Object saveBrowsingHistory(BrowsingHistory browsingHistory, c continuation) {
        Object result = o5.a_2.j(
                new ContentsLocalDataSourceImpl$saveBrowsingHistory$2(this, browsingHistory, null), continuation);
        // Kotlin suspend convention: if the call suspended, the marker must be passed back so the
        // caller suspends too.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Completed without suspending. The fixed value is returned, not the block's own result.
        return j5.d_2.a;
    }
}
