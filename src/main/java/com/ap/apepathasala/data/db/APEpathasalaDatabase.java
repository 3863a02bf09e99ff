package com.ap.apepathasala.data.db;

import d1.v;

import dao.SelectedDataDao;

public abstract class APEpathasalaDatabase extends v {
    public abstract SelectedDataDao getDao();
}
