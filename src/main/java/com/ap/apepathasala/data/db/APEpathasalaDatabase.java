/*
 * Room database base type exposing one accessor for the selected-data DAO.
 */
package com.ap.apepathasala.data.db;

import androidx.room.RoomDatabase;

import dao.SelectedDataDao;

public abstract class APEpathasalaDatabase extends RoomDatabase {
    public abstract SelectedDataDao getDao();
}
