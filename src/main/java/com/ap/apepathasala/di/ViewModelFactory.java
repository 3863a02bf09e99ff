package com.ap.apepathasala.di;

import android.app.DownloadManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ap.apepathasala.domain.usecase.BrowsingHistoryUseCase;
import com.ap.apepathasala.domain.usecase.PDFUseCase;
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel;

/**
 * The factory of ContentsViewModel, which the video dashboard and the browsing history share.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final PDFUseCase pdfUseCase;
    private final DownloadManager downloadManager;
    private final BrowsingHistoryUseCase browsingHistoryUseCase;

    public ViewModelFactory(PDFUseCase pdfUseCase, DownloadManager downloadManager, BrowsingHistoryUseCase browsingHistoryUseCase) {
        this.pdfUseCase = pdfUseCase;
        this.downloadManager = downloadManager;
        this.browsingHistoryUseCase = browsingHistoryUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ContentsViewModel(pdfUseCase, downloadManager, browsingHistoryUseCase));
    }
}
