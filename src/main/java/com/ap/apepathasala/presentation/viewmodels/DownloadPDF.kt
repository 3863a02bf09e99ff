/*
 * Starts a PDF download through the use case, then polls DownloadManager by id and posts an
 * integer to downloadState for each status. Values 0–100 are percent, with 100 meaning success.
 * The negative codes are: -10 paused, -100 pending, -1 failed or removed, -200 when the use case
 * returned 401L, and -300 when any exception is thrown.
 */
package com.ap.apepathasala.presentation.viewmodels

import android.app.DownloadManager

import com.ap.apepathasala.domain.usecase.downloadPDF

suspend fun ContentsViewModel.downloadPDF(url: String) {
    try {
        downloadId = pdfUseCase.downloadPDF(url)
        var downloading = true
        var progress = Int.MIN_VALUE
        if (downloadId != 401L) {
            // The loop has no suspension point, so it keeps the calling thread busy until success,
            // failure or a missing row clears downloading.
            while (downloading) {
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                        DownloadManager.STATUS_RUNNING -> {
                            val totalBytes =
                                cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // The total size can be unknown (not positive) early in a download. In
                            // that case the previous progress is posted again, and that value
                            // starts as Int.MIN_VALUE.
                            if (totalBytes > 0) {
                                val downloadedBytes =
                                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                // Multiplying before dividing keeps integer precision: 512 of 2048
                                // bytes gives 51200 / 2048 = 25.
                                progress = ((downloadedBytes * 100L) / totalBytes).toInt()
                            }
                            downloadState.postValue(progress)
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            progress = 100
                            downloading = false
                            downloadState.postValue(100)
                        }
                        DownloadManager.STATUS_PAUSED -> {
                            progress = -10
                            downloadState.postValue(-10)
                        }
                        DownloadManager.STATUS_PENDING -> {
                            progress = -100
                            downloadState.postValue(-100)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            progress = -1
                            downloading = false
                            downloadState.postValue(-1)
                        }
                    }
                } else {
                    // No row: the download was removed or cancelled, which ends it as failed.
                    downloading = false
                    downloadState.postValue(-1)
                }
                cursor.close()
            }
        } else {
            downloadState.postValue(-200)
        }
    } catch (e: Exception) {
        downloadState.postValue(-300)
    }
}
