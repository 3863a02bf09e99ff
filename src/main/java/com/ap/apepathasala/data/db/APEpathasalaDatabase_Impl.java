/*
 * Concrete Room database that builds the SQLite open helper through a delegate, watches the single
 * selected_data table for invalidation, and creates one shared DAO on demand. The delegate is
 * given this object and calls onOpen once the connection is open, which stores the database and
 * starts invalidation tracking. getDao may be called from any thread and returns the same instance
 * after the first call. clearAllTables empties selected_data in one transaction and must not run
 * on the main thread.
 */
package com.ap.apepathasala.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.SelectedDataDao;
import dao.SelectedDataDao_Impl;

import delegate.DatabaseOpenDelegate;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class APEpathasalaDatabase_Impl extends APEpathasalaDatabase {
    /**
     * Volatile, so the unlocked read in getDao sees a DAO fully published by another thread.
     */
    public volatile SelectedDataDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views, leaving selected_data as the only table
        // whose changes notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "selected_data");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseOpenDelegate(this),
                DatabaseOpenDelegate.IDENTITY_HASH, DatabaseOpenDelegate.IDENTITY_HASH);
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context,
                databaseConfiguration.name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SelectedDataDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final SelectedDataDao getDao() {
        SelectedDataDao selectedDataDao;
        // Double-checked locking: once the DAO is set, the fast path skips the lock, and the
        // second null check inside the lock stops two threads from each building a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new SelectedDataDao_Impl(this);
            }
            selectedDataDao = this.dao;
        }
        return selectedDataDao;
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // endTransaction sits in finally so a failing delete rolls back instead of leaving the
        // transaction open.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `selected_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // The open helper's delegate hands the opened database here: mDatabase and the invalidation
    // tracker's set-up are RoomDatabase's protected members.
    public final void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
