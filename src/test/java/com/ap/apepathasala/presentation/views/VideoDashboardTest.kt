/*
 * Opens VideoDashboard by navigating from the dashboard with a four-entry topicData array and with
 * the ItemNames selections set. It then checks how the entries split into lists by kind, YouTube
 * playback with history saving and the full-screen handoff, and the textbook PDF's download states
 * through DownloadManager's shadow. Where a test must see a navigation request without performing
 * it, the fragment's navController is replaced by a NavController subclass that records the call.
 * Download state is read from selectedPdfItem.isDownloading, which moves between "N", "Y" and "S"
 * as the request status changes.
 */
package com.ap.apepathasala.presentation.views

import android.app.DownloadManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.observers.ActionVideoDashboardToFullScreen
import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.ItemData
import com.ap.apepathasala.data.api.model.TopicData
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import com.ap.apepathasala.presentation.MainActivity
import com.ap.apepathasala.presentation.views.Screens.until
import common.ItemNames
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ap.apepathasala.presentation.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import java.time.Duration

/** The video dashboard opened with a subtopic's topic array, as the dashboard opens it. */
@RunWith(RobolectricTestRunner::class)
class VideoDashboardTest {
    @get:Rule val backend = Backend()
    private lateinit var activity: MainActivity
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private val navController get() = navHost.navController

    
    /** From the dashboard with a subtopic picked, as DashboardObserver navigates on the contents' 200. */
    private fun open(textbook: String = "files/science.pdf"): VideoDashboard {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // ItemNames holds shared state, and these ids are the ones later found on the saved
        // history row.
        ItemNames.selectedClass = ItemData("6", "Class 6")
        ItemNames.selectedSubject = ItemData("61", "Science")
        ItemNames.selectedChapter = ItemData("611", "Plants")
        ItemNames.selectedTopic = ItemData("6111", "Leaves")
        // One PDF, two Youtube entries and one EContent entry should give lists of 1, 2 and 1
        // items.
        val topics = arrayOf(
            TopicData(backend.server.baseUrl() + textbook, "Science textbook", "PDF", null, null, "N", 0),
            TopicData("https://youtu.be/stubLeaves1", "Leaves video", "Youtube", null, null, "N", 0),
            TopicData("https://youtu.be/stubRoots01", "Roots video", "Youtube", null, null, "N", 0),
            TopicData(backend.server.baseUrl() + "files/econtent.html", "Leaves page", "EContent", null, null, "N", 0)
        )
        val args = Bundle()
        args.putParcelableArray("topicData", topics)
        // Each name argument is set to its own key, so the subtopic label reads "subTopicName".
        listOf("className", "subjectName", "chapterName", "topicName", "subTopicName").forEach { args.putString(it, it) }
        navController.navigate(R.id.action_dahboardFragment_to_videoDashboard, args)
        idle()
        return navHost.childFragmentManager.primaryNavigationFragment as VideoDashboard
    }

    /**
     * idle() runs only the tasks already due and does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the textbook and waits for the download request it enqueues (on the IO dispatcher). */
    private fun startDownload(dashboard: VideoDashboard): ShadowDownloadManager.ShadowRequest {
        row(dashboard.binding.textbooksView, 0).performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Exactly one request is expected; it is then fetched by the view model's downloadId.
        until("the download request") { downloads.requestCount == 1 }
        return shadowOf(downloads.getRequest(dashboard.viewModel.downloadId))
    }

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun topicsSplitIntoTextbooksYoutubeAndEContent() {
        val binding = open().binding
        assertEquals(1, binding.textbooksView.adapter!!.itemCount)
        assertEquals(2, binding.youtubeView.adapter!!.itemCount)
        assertEquals(1, binding.eContentView.adapter!!.itemCount)
        // Child 1 of the second YouTube row holds its title.
        assertEquals("Roots video", ((row(binding.youtubeView, 1) as ViewGroup).getChildAt(1) as TextView).text.toString())
        assertEquals("subTopicName", binding.subTopicNameText.text.toString())
    }

    @Test
    fun youtubeTapPlaysTheEmbedSavesHistoryAndFullScreenRoundTrips() {
        val dashboard = open()
        row(dashboard.binding.youtubeView, 0).performClick()
        idle()
        assertEquals(View.VISIBLE, dashboard.binding.videoPlayer.visibility)
        assertTrue(shadowOf(dashboard.binding.webView).lastLoadData.data.contains("https://www.youtube.com/embed/stubLeaves1"))
        val repository = dashboard.viewModel.browsingHistoryUseCase.repository as ContentsRepositoryImpl
        // The history row is written off the main thread, so the wait lasts until the store holds
        // it.
        until { runBlocking { repository.getContentsHistory().first() }.isNotEmpty() }
        val saved = runBlocking { repository.getContentsHistory().first() }.single()
        // The ids come from ItemNames (class 6, subject 61, chapter 611, topic 6111), followed by
        // the tapped video's url, title and kind.
        assertEquals(
            listOf("6", "61", "611", "6111", "https://youtu.be/stubLeaves1", "Leaves video", "Youtube"),
            listOf(saved.typeId, saved.subjectId, saved.chapterId, saved.topicId, saved.url, saved.title, saved.kind)
        )

        // the state handed back by full screen collapses the lists under the player
        navController.currentBackStackEntry!!.savedStateHandle["result"] = Bundle()
        idle()
        assertEquals(View.GONE, dashboard.binding.selectedDataLayout.visibility)
        var asked: NavDirections? = null
        // The recording controller captures the NavDirections without navigating anywhere.
        dashboard.navController = object : NavController(activity) {
            override fun navigate(directions: NavDirections) { asked = directions }
        }
        dashboard.binding.fullScreenButton.performClick()
        assertEquals(R.id.action_videoDashboard_to_fullScreenFragment, asked!!.actionId)
        // The full-screen action has to carry a "state" argument.
        assertTrue((asked as ActionVideoDashboardToFullScreen).arguments.containsKey("state"))
    }

    @Test
    fun pdfDownloadsWithProgressToDoneThenOpensInTheReader() {
        val dashboard = open()
        val request = startDownload(dashboard)
        request.totalSize = 200
        // 80 of 200 bytes gives 40 percent on the selected item.
        request.bytesSoFar = 80
        request.status = DownloadManager.STATUS_RUNNING
        until { dashboard.selectedPdfItem!!.progress == 40 }
        // While the download runs the item reads "Y" and its row's progress bar is visible.
        assertEquals("Y", dashboard.selectedPdfItem!!.isDownloading)
        val progress = row(dashboard.binding.textbooksView, 0).findViewById<View>(R.id.progressBar)!!
        assertEquals(View.VISIBLE, progress.visibility)
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Success moves the item to "S", and the row's bar is hidden.
        until { dashboard.selectedPdfItem!!.isDownloading == "S" }
        assertEquals(View.GONE, progress.visibility)

        // the file on the device: a tap asks for the PDF reader with it
        val file = dashboard.viewModel.pdfUseCase.getLocalFile(dashboard.selectedPdfItem!!.contentLink)
        file.parentFile!!.mkdirs()
        // The file only needs to exist at the local path for this URL; a tap on the downloaded row
        // then asks for the reader with that File.
        file.writeText("%PDF")
        var asked: Bundle? = null
        dashboard.navController = object : NavController(activity) {
            // Only the reader action's arguments are recorded; any other navigate call is ignored.
            override fun navigate(resId: Int, args: Bundle?) { if (resId == R.id.action_videoDashboard_to_PDFReaderFragment) asked = args }
        }
        row(dashboard.binding.textbooksView, 0).performClick()
        assertEquals(file, asked!!.getSerializable("file"))
    }

    @Test
    fun aTextbookAtTheServersRootDownloadsAndARemovedDownloadEndsAsNotDownloading() {
        // The textbook URL sits at the server's root instead of under files/.
        val dashboard = open("science.pdf")
        val request = startDownload(dashboard)
        request.status = DownloadManager.STATUS_PENDING
        until { dashboard.selectedPdfItem!!.isDownloading == "Y" }
        // Removing the request moves the item back to "N".
        activity.getSystemService(DownloadManager::class.java)!!.remove(dashboard.viewModel.downloadId)
        until("the removed download to end") { dashboard.selectedPdfItem!!.isDownloading == "N" }
    }

    @Test
    fun breadcrumbDuringADownloadShowsTheDialogOtherwiseGoesBack() {
        val dashboard = open()
        val request = startDownload(dashboard)
        request.status = DownloadManager.STATUS_PENDING
        until { dashboard.selectedPdfItem!!.isDownloading == "Y" }

        // A breadcrumb tapped while the item reads "Y" shows the download-in-progress dialog and
        // stays on the video dashboard.
        dashboard.binding.classNameText.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.download_in_progress), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.videoDashboard, navController.currentDestination!!.id)

        // After a failed status the item is back to "N", so the subject crumb sets
        // ItemNames.itemName to "Subject" and returns to the dashboard.
        request.status = DownloadManager.STATUS_FAILED
        until { dashboard.selectedPdfItem!!.isDownloading == "N" }
        dashboard.binding.subjectNameText.performClick()
        idle()
        assertEquals("Subject", ItemNames.itemName)
        assertEquals(R.id.dahboardFragment, navController.currentDestination!!.id)
    }
}
