/*
 * Saves one browsing history entry, first clearing older rows with the same kind, ids and url.
 */
package com.ap.apepathasala.data.repository.contents.datasourceimpl

import com.ap.apepathasala.domain.model.BrowsingHistory
import dao.SelectedDataDao

internal class SaveBrowsingHistoryBlock(
    private val dao: SelectedDataDao,
    private val history: BrowsingHistory
) {

    // Removes a matching earlier entry so the new one replaces it.
    suspend fun run() {
        dao.deleteExisting(
            history.kind,
            history.typeId,
            history.subjectId,
            history.chapterId,
            history.topicId,
            history.url
        )
        // Must follow the delete, which would otherwise also remove this new row.
        dao.insertHistory(history)
    }
}
