package com.ap.apepathasala.domain.usecase

import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import history.BrowsingHistory

suspend fun BrowsingHistoryUseCase.saveBrowsingHistory(browsingHistory: BrowsingHistory) {
    (repository as ContentsRepositoryImpl).localDataSource.saveBrowsingHistory(browsingHistory)
}
