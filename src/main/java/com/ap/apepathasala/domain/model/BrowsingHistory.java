/*
 * The Room entity for the history table, whose rows are written and read through SelectedDataDao.
 */
package com.ap.apepathasala.domain.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One opened content in the browsing history. id is the row's own key, given by the store on
 * insert; typeId, subjectId, chapterId and topicId are the picked class, subject, chapter and
 * topic; url the content's link, title its name, kind its type (PDF, Youtube, EContent) and
 * dateTime when it was opened.
 */
@Entity(tableName = "selected_data")
public class BrowsingHistory {
    /**
     * Callers pass 0: the generated insert leaves this column out, so SQLite assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String chapterId;
    public String topicId;
    public String subjectId;
    public String typeId;
    public String url;
    public String title;
    public String kind;
    public String dateTime;

    /**
     * The ids come in chapter, topic, subject, type order; the history save and the DAO's cursor
     * read both follow it, and swapped arguments land in the wrong columns.
     */
    public BrowsingHistory(int id, String chapterId, String topicId, String subjectId, String typeId, String url,
                           String title, String kind, String dateTime) {
        this.id = id;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.subjectId = subjectId;
        this.typeId = typeId;
        this.url = url;
        this.title = title;
        this.kind = kind;
        this.dateTime = dateTime;
    }
}
