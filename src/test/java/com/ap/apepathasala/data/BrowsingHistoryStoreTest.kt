/*
 * Runs real Room storage under Robolectric through the repository and the use case. It checks that
 * re-saving a listed row moves that row rather than duplicating it, and that update rewrites a row
 * in place.
 */
package com.ap.apepathasala.data

import android.app.Application
import androidx.room.Room
import com.ap.apepathasala.data.db.APEpathasalaDatabase
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import com.ap.apepathasala.data.repository.contents.datasourceimpl.ContentsLocalDataSourceImpl
import com.ap.apepathasala.domain.model.BrowsingHistory
import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase
import com.ap.apepathasala.domain.usecase.saveBrowsingHistory
import com.ap.apepathasala.domain.usecase.updateBrowsingHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room history store as the history screen uses it: save, list (reversed as HistoryAdapter shows it), update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowsingHistoryStoreTest {
    /**
     * Every row starts with id 0 and shares the same ids and kind; url doubles as the title, so
     * rows can be told apart.
     */
    private fun row(url: String) = BrowsingHistory(0, "3", "4", "2", "1", url, url, "PDF", "01/02/2024 10:00:00")

    @Test
    fun savingAgainKeepsOneRowAndPutsItFirst_updateRewritesTheRow() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), APEpathasalaDatabase::class.java, "history").build()
        // Only the local path is exercised, so the remote source is null.
        val repository = ContentsRepositoryImpl(null, ContentsLocalDataSourceImpl(db.dao))
        val useCase = BrowsingHistoryUseCase(repository)
        useCase.saveBrowsingHistory(row("a.pdf"))
        useCase.saveBrowsingHistory(row("b.pdf"))
        // Reopened from the list, as BrowsingHistoryFragment does: the stored row, with its id, a new time.
        val first = repository.getContentsHistory().first()[0].apply { dateTime = "01/02/2024 11:00:00" }
        useCase.saveBrowsingHistory(first)

        // The stored list ends with the row saved last, so after reversing, the re-saved a.pdf
        // comes first with its new time.
        val shown = repository.getContentsHistory().first().reversed()
        assertEquals(listOf("a.pdf", "b.pdf"), shown.map { it.url })
        assertEquals("01/02/2024 11:00:00", shown[0].dateTime)

        useCase.updateBrowsingHistory(shown[0].apply { title = "Renamed" })
        // Update keeps the row's place: the renamed a.pdf stays last in the stored order.
        assertEquals(listOf("b.pdf", "Renamed"), repository.getContentsHistory().first().map { it.title })
        db.close()
    }
}
