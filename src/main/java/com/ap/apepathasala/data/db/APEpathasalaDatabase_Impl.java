package com.ap.apepathasala.data.db;

import android.content.Context;

import d1.c;
import d1.l_2;
import d1.x_2;

import dao.SelectedDataDao;

import delegate.IndexedListener;

import h1.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u2.f_2;

/**
 * Generated implementation of the database. The DAO is created lazily, at most once per instance.
 */
public final class APEpathasalaDatabase_Impl extends APEpathasalaDatabase {
    public volatile SelectedDataDao dao;

    @Override
    public final l_2 c() {
        return new l_2(this, new HashMap(0), new HashMap(0), "selected_data");
    }

    @Override
    public final e_2 d(c databaseConfiguration) {
        x_2 roomOpenHelper = new x_2(databaseConfiguration, new IndexedListener(this));
        Context context = databaseConfiguration.a;
        h1.c configuration = new h1.c(context, databaseConfiguration.b, roomOpenHelper);
        return databaseConfiguration.c.create(configuration);
    }

    @Override
    public final List e(LinkedHashMap linkedHashMap) {
        return Arrays.asList(new f_2[0]);
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final Map h() {
        HashMap hashMap = new HashMap();
        hashMap.put(SelectedDataDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SelectedDataDao getDao() {
        SelectedDataDao selectedDataDao;
        // Fast path without locking. The field is volatile, so a DAO set by another thread is seen
        // fully built.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check never create
            // two DAOs.
            if (this.dao == null) {
                this.dao = new SelectedDataDao(this);
            }
            selectedDataDao = this.dao;
        }
        return selectedDataDao;
    }
}
