package com.ap.apepathasala.domain.usecase;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import usecases.CheckInternetConnectionUseCase;


import java.io.File;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * {@link PDFUseCase} handles downloading PDF files and locating them in the
 * device's external documents directory.
 *
 * @param context The application context used to access file storage.
 * @param downloadManager A {@link DownloadManager} instance.
 */
public final class PDFUseCase {
    public final Context context;
    public final DownloadManager downloadManager;
    public final CheckInternetConnectionUseCase checkInternetConnectionUseCase;

    public PDFUseCase(Context context, DownloadManager downloadManager, CheckInternetConnectionUseCase checkInternetConnectionUseCase) {
        this.context = context;
        this.downloadManager = downloadManager;
        this.checkInternetConnectionUseCase = checkInternetConnectionUseCase;
    }

    /**
     * Downloads the PDF file at the specified url.
     */
    public final Object downloadPDF(String url, Continuation<? super Long> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, block) -> EnqueueDownloadKt.downloadPDF(this, url, block), continuation);
    }

    /**
     * Only the URL path is used, so host and query are ignored. URLs whose path is /docs/a.pdf on
     * two hosts map to the same local file.
     */
    public final File getLocalFile(String downloadUrl) {
        Uri uri = Uri.parse(downloadUrl);
        // getExternalFilesDir returns null when external storage is unavailable, so null is passed
        // on in that case.
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        String path = (externalFilesDir != null ? externalFilesDir.getPath() : null) + uri.getPath();
        return new File(path);
    }

    public final boolean isDownloaded(String url) {
        Uri uri = Uri.parse(url);
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // Must build the path exactly as getLocalFile does, or a downloaded file would be reported
        // as missing.
        String path = (externalFilesDir != null ? externalFilesDir.getPath() : null) + uri.getPath();
        return new File(path).exists();
    }
}
