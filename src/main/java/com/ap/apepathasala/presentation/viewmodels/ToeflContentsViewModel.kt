/*
 * Starts a PDF download through pdfUseCase and reports it as integer codes posted to
 * downloadState, from a coroutine on Dispatchers.IO in viewModelScope. The id returned by the use
 * case is stored in the view model's downloadId and used to poll the system DownloadManager until
 * the download succeeds, fails or disappears. A percentage from 0 to 100 is posted while running
 * and on success. Otherwise the codes are -10 paused, -100 pending, -1 failed or removed, -200
 * when the id is 401, and -300 when anything throws. postValue is used because every post happens
 * off the main thread.
 */
package com.ap.apepathasala.presentation.viewmodels

import android.app.DownloadManager
import android.database.Cursor
import androidx.lifecycle.viewModelScope
import com.ap.apepathasala.domain.usecase.downloadPDF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    fun ToeflContentsViewModel.downloadPDF(downloadUrl : String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                downloadId = pdfUseCase.downloadPDF(downloadUrl)

                // An id equal to 401 ends the call after posting -200, and no polling takes place.
                if (downloadId == 401L) {
                    downloadState.postValue(-200)
                    return@launch
                }
                // Filtering by the single id means each cursor holds at most this download's row,
                // which moveToFirst then reads.
                val query = DownloadManager.Query().setFilterById(downloadId)
                // Int.MIN_VALUE is what gets posted while a running download has not yet reported
                // a positive total size.
                var percentDownloaded : Int = Int.MIN_VALUE
                var downloading = true

                // Polls the download manager until the download succeeds or fails
                while (downloading) {
                    val cursor: Cursor = pdfUseCase.downloadManager.query(query)
                    if (cursor.moveToFirst()) {

                        when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_PAUSED -> {
                                percentDownloaded = -10
                                downloadState.postValue(-10)
                            }
                            DownloadManager.STATUS_PENDING -> {
                                percentDownloaded = -100
                                downloadState.postValue(-100)
                            }
                            DownloadManager.STATUS_RUNNING -> {

                                val total: Long = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                if (total > 0) {
                                    val downloaded: Long = cursor.getLong(
                                        cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                                    )
                                    // Multiplying before dividing keeps integer precision, and
                                    // using Long keeps large sizes from overflowing; for example,
                                    // 3,500,000 of 10,000,000 bytes gives 350,000,000 / 10,000,000
                                    // = 35.
                                    percentDownloaded = ((downloaded * 100L) / total).toInt()
                                }
                                // When the total is not yet positive, this re-posts the previous
                                // value: the last status code, such as -100 after pending, or
                                // Int.MIN_VALUE on the first pass.
                                downloadState.postValue(percentDownloaded)
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                percentDownloaded = 100
                                downloading = false
                                downloadState.postValue(100)
                            }
                            DownloadManager.STATUS_FAILED -> {
                                percentDownloaded = -1
                                downloading = false
                                downloadState.postValue(-1)
                            }
                        }
                    } else {
                        // No row: the download was removed or cancelled, which ends it as failed.
                        downloading = false
                        downloadState.postValue(-1)
                    }
                    // A fresh cursor is queried on every pass, so each one is closed before the
                    // next query.
                    cursor.close()
                }
            } catch (ex : Exception) {
                // Any exception, including a missing column from getColumnIndexOrThrow, stops
                // polling and posts -300.
                downloadState.postValue(-300)
            }
        }
    }
