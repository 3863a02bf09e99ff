/*
 * Starts PDF downloads and browsing-history saves as coroutines on the IO dispatcher inside the
 * view model's scope, so work still running is cancelled when the view model is cleared. Both
 * entry points return at once. The real steps run in DownloadPDFKt and SaveBrowsingHistoryKt,
 * which receive this view model and so can reach the PDF use case, the DownloadManager, downloadId
 * and downloadState.
 */
package com.ap.apepathasala.presentation.viewmodels;

import android.app.DownloadManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase;
import com.ap.apepathasala.domain.usecase.PDFUseCase;

import com.ap.apepathasala.domain.model.BrowsingHistory;

public final class ContentsViewModel extends ViewModel {
   public final MutableLiveData downloadState;
   public final PDFUseCase pdfUseCase;
   /**
    * The constructor never assigns this, so it reads Java's default 0 until other code writes it.
    */
   public long downloadId;
   public final DownloadManager downloadManager;
   public final BrowsingHistoryUseCase browsingHistoryUseCase;

   public ContentsViewModel(PDFUseCase pdfUseCase, DownloadManager downloadManager, BrowsingHistoryUseCase browsingHistoryUseCase) {
      super();
      this.pdfUseCase = pdfUseCase;
      this.downloadManager = downloadManager;
      this.browsingHistoryUseCase = browsingHistoryUseCase;
      // Created without a value, so observers get nothing until some status is posted.
      this.downloadState = new MutableLiveData();
   }

   public final void downloadPDF(String downloadUrl) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DownloadPDFKt.downloadPDF(this, downloadUrl, continuation));
   }

   public final void saveBrowsingHistory(BrowsingHistory browsingHistory) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveBrowsingHistoryKt.saveBrowsingHistory(this, browsingHistory, (Continuation) continuation));
   }
}
