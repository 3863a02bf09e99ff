/*
 * Queues a download with the system DownloadManager into the app's documents folder, mirroring the
 * URL path. It returns the enqueue id, or 401L without queueing anything when no connection is
 * reported.
 */
package com.ap.apepathasala.domain.usecase

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import java.io.File

suspend fun PDFUseCase.downloadPDF(url: String): Long {
    val uri = Uri.parse(url)

    val localPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path + uri.path
    val file = File(localPath)

    if (checkInternetConnectionUseCase.isInternetAvailable()) {
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("EPathashala")
        // The description starts at the first slash at or after index 6. For example,
        // "/files/pdf/a.pdf" gives "/pdf/a.pdf Download"; if there is no such slash, -1 becomes 0
        // and the whole path is used.
        request.setDescription(
            uri.path.toString().substring(uri.path.toString().indexOf("/", 6).coerceAtLeast(0)) + " Download"
        )
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // The later call decides the setting: the notification shows during the download and after
        // it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(Uri.fromFile(file))
        request.setMimeType("*/*")
        return downloadManager.enqueue(request)
    } else {
        return 401L
    }
}
