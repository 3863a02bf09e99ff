/*
 * Thin ContentsViewModel wrappers that pass a BrowsingHistory to the use case's save and update
 * extensions, which write it to the local data source.
 */
package com.ap.apepathasala.presentation.viewmodels

import com.ap.apepathasala.domain.usecase.saveBrowsingHistory
import com.ap.apepathasala.domain.usecase.updateBrowsingHistory

import com.ap.apepathasala.domain.model.BrowsingHistory

suspend fun ContentsViewModel.saveBrowsingHistory(browsingHistory: BrowsingHistory) =
    browsingHistoryUseCase.saveBrowsingHistory(browsingHistory)

suspend fun ContentsViewModel.updateBrowsingHistory(browsingHistory: BrowsingHistory) =
    browsingHistoryUseCase.updateBrowsingHistory(browsingHistory)
