/*
 * Declares the history table's operations: removing the earlier rows for a content, adding a row,
 * watching all rows and updating one row by id.
 */
package dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.ap.apepathasala.domain.model.BrowsingHistory
import kotlinx.coroutines.flow.Flow

/**
 * The browsing-history store. Its code is SelectedDataDao_Impl, written as Room generates it.
 */
@Dao
interface SelectedDataDao {
    // Rows for the same content: its kind, class, subject, chapter, topic and link.
    @Query("DELETE FROM selected_data WHERE kind IS :medium AND typeId IS :standard AND subjectId IS :subject" +
            " AND chapterId IS :chapter AND topicId IS :topic AND url IS :content")
    /**
     * IS, unlike =, treats two NULLs as equal, so a null id or link still matches rows stored with
     * null.
     */
    suspend fun deleteExisting(medium: String?, standard: String?, subject: String?, chapter: String?,
                               topic: String?, content: String?)

    // Inserted without its id, so each save gets a new, larger one and lists last.
    suspend fun insertHistory(history: BrowsingHistory)

    // Oldest first: HistoryAdapter reverses the list, so the newest stands first.
    @Query("SELECT * FROM selected_data ORDER BY id")
    fun getHistory(): Flow<List<BrowsingHistory>>

    /**
     * Matches the row by its id; when no row has that id, nothing changes.
     */
    @Update
    suspend fun updateHistory(history: BrowsingHistory)
}
