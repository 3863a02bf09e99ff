package com.ap.apepathasala.presentation.viewmodels;

import android.app.DownloadManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import builders.CoroutineBuilders;

import coroutines.Dispatchers;

import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import com.ap.apepathasala.domain.model.BrowsingHistory;

/**
 * Starts PDF downloads and browsing-history saves as coroutines on the IO dispatcher, so a caller
 * on the main thread returns at once.
 */
public final class ContentsViewModel extends ViewModel {
   public final MutableLiveData downloadState;
   public final PDFUseCase pdfUseCase;
   public long downloadId;
   public final DownloadManager downloadManager;
   public final BrowsingHistoryUseCase browsingHistoryUseCase;

   public ContentsViewModel(PDFUseCase pdfUseCase, DownloadManager downloadManager, BrowsingHistoryUseCase browsingHistoryUseCase) {
      super();
      this.pdfUseCase = pdfUseCase;
      this.downloadManager = downloadManager;
      this.browsingHistoryUseCase = browsingHistoryUseCase;
      this.downloadState = new MutableLiveData();
   }

   public final void downloadPDF(String downloadUrl) {
      // Runs in viewModelScope, so an unfinished download job is cancelled when this ViewModel is
      // cleared.
      CoroutineBuilders.launch(CoroutineBuilders.viewModelScope(this), Dispatchers.IO, new ContentsViewModel$downloadPDF$1(this, downloadUrl, null), 2);
   }

   public final void saveBrowsingHistory(BrowsingHistory browsingHistory) {
      CoroutineBuilders.launch(CoroutineBuilders.viewModelScope(this), Dispatchers.IO, new ContentsViewModel$saveBrowsingHistory$1(this, browsingHistory, null), 2);
   }
}
