package com.ap.apepathasala.data.repository.contents.datasourceimpl

import dao.SelectedDataDao
import entity.BrowsingHistory

internal class SaveBrowsingHistoryBlock(
    private val dao: SelectedDataDao,
    private val history: BrowsingHistory
) {

    // Removes a matching earlier entry so the new one replaces it.
    suspend fun run() {
        dao.deleteExisting(
            history.medium,
            history.standard,
            history.subject,
            history.chapter,
            history.topic,
            history.content
        )
        // Must follow the delete. Reversed, the new row itself would match the six fields and be
        // removed.
        dao.insertHistory(history)
    }
}
