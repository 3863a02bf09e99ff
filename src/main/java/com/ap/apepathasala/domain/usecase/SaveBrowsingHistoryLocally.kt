/*
 * Saves and updates browsing history directly in the local data source by casting the use case's
 * repository to ContentsRepositoryImpl; any other repository type makes the cast throw
 * ClassCastException.
 */
package com.ap.apepathasala.domain.usecase

import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import com.ap.apepathasala.domain.model.BrowsingHistory

suspend fun BrowsingHistoryUseCase.saveBrowsingHistory(browsingHistory: BrowsingHistory) {
    (repository as ContentsRepositoryImpl).localDataSource.saveBrowsingHistory(browsingHistory)
}

suspend fun BrowsingHistoryUseCase.updateBrowsingHistory(browsingHistory: BrowsingHistory) {
    (repository as ContentsRepositoryImpl).localDataSource.updateBrowsingHistory(browsingHistory)
}
