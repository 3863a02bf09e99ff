package com.ap.apepathasala.presentation.viewmodels

import com.ap.apepathasala.domain.usecase.saveBrowsingHistory

import history.BrowsingHistory

suspend fun ContentsViewModel.saveBrowsingHistory(browsingHistory: BrowsingHistory) =
    browsingHistoryUseCase.saveBrowsingHistory(browsingHistory)
