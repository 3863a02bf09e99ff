/*
 * Drives the dashboard through Screens. It logs in, then walks from classes to subjects, chapters,
 * topics and subtopics, checking each level's rows, its heading and its visible breadcrumbs
 * against the backend's data. Other tests cut connectivity through the ConnectivityManager shadow,
 * restart the backend with edited data, or tap the TOEFL listening text and read DownloadManager's
 * shadow. Every wait goes through Screens.until, which gives up after 200 tries.
 */
package com.ap.apepathasala.presentation.views

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.adapter.DataAlertViewHolder
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.views.Screens.dialogMessage
import com.ap.apepathasala.presentation.views.Screens.host
import com.ap.apepathasala.presentation.views.Screens.launch
import com.ap.apepathasala.presentation.views.Screens.logIn
import com.ap.apepathasala.presentation.views.Screens.loginScreen
import com.ap.apepathasala.presentation.views.Screens.screen
import com.ap.apepathasala.presentation.views.Screens.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ap.apepathasala.presentation.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The dashboard's drill-down, breadcrumbs, dialogs and TOEFL PDFs against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    @get:Rule val backend = Backend()

    /**
     * The dashboard is looked up again on each use, because the primary fragment changes after
     * navigation.
     */
    private val dashboard get() = screen<DashboardFragment>()

    /**
     * A position with no bound view holder reads as the text "null", so comparing against the
     * expected rows keeps failing until every row is laid out.
     */
    private fun rows(): List<String> = (0 until dashboard.adapter.itemCount).map {
        (dashboard.binding.listView.findViewHolderForAdapterPosition(it) as DataAlertViewHolder?)?.binding?.nameView?.text.toString()
    }

    /**
     * The !! fails if the row has no view holder yet.
     */
    private fun tap(row: Int) = dashboard.binding.listView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

    /**
     * The crumbs are read in a fixed order (class, subject, chapter, topic) and hidden ones are
     * dropped, so the class level gives an empty list.
     */
    private fun crumbs(): List<String> = dashboard.binding.let { b ->
        listOf(b.classLayout to b.classText, b.subjectLayout to b.subjectText, b.chapterLayout to b.chapterText,
            b.topicLayout to b.topicText).filter { it.first.visibility == View.VISIBLE }.map { it.second.text.toString() }
    }

    /** Waits for a level's list under its breadcrumbs, then checks its heading. */
    private fun level(heading: String, rows: List<String>, vararg crumbs: String) {
        // The rows and the crumbs arrive after a network answer, so they are awaited together
        // before the heading is checked.
        until { rows() == rows && crumbs() == crumbs.toList() }
        assertEquals(heading, dashboard.binding.headerLabel.text.toString())
    }

    private fun downToSubTopics() {
        logIn(loginScreen(), "ravi", "ravi@123")
        level("List of Classes", listOf("6", "7"))
        tap(0)
        level("List of Subjects", listOf("Science", "English"), "6")
        tap(0)
        level("List of Chapters", listOf("Plants", "Water"), "6", "Science")
        tap(0)
        level("List of Topics", listOf("Parts of a plant", "Photosynthesis"), "6", "Science", "Plants")
        tap(0)
        level("List of SubTopics", listOf("Roots", "Leaves"), "6", "Science", "Plants", "Parts of a plant")
    }

    @Test fun drillDownFromClassesToTheVideoDashboard() {
        downToSubTopics()
        // The video dashboard is another job's screen: a blank one stands in for it here.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.endsWith(".VideoDashboard")) Fragment() else super.instantiate(loader, name)
        }
        tap(0)
        until { host.navController.currentDestination!!.id == R.id.videoDashboard }
        val args = host.navController.currentBackStackEntry!!.arguments!!
        // The first subtopic in the backend's data carries three topics.
        assertEquals(3, args.getParcelableArray("topicData")!!.size)
        // The five names are the four breadcrumbs plus the subtopic that was tapped.
        assertEquals(listOf("6", "Science", "Plants", "Parts of a plant", "Roots"),
            listOf("className", "subjectName", "chapterName", "topicName", "subTopicName").map { args.getString(it) })
        // back: no screen left behind (the login screen, the dashboard's earlier view) takes it
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        until { host.navController.currentDestination!!.id == R.id.dahboardFragment }
    }

    @Test fun aBreadcrumbGoesBackToItsLevel() {
        downToSubTopics()
        // Tapping the chapter crumb returns to the chapter list, with the crumbs cut back to class
        // and subject.
        dashboard.binding.chapterText.performClick()
        level("List of Chapters", listOf("Plants", "Water"), "6", "Science")
    }

    @Test fun offlineShowsTheNoInternetDialog() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch()
        noInternetShown()
    }

    /** Waits for the no-internet dialog, then closes it as the user does. */
    private fun noInternetShown() {
        val noInternet = RuntimeEnvironment.getApplication().getString(R.string.please_connect_to_internet)
        until { ShadowDialog.getLatestDialog()?.isShowing == true && dialogMessage() == noInternet }
        // Dismissing the dialog lets the next showing check tell the new dialog apart from this
        // one.
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test fun offlineTapsAgainShowTheNoInternetDialogAgain() {
        downToSubTopics()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Each path runs twice, to show the dialog comes back after being dismissed, both for row
        // taps and for breadcrumb taps.
        repeat(2) { tap(0); noInternetShown() }
        repeat(2) { dashboard.binding.chapterText.performClick(); noInternetShown() }
    }

    @Test fun aBadSessionShowsTheServersMessage() {
        launch()
        // runCatching is needed because dialogMessage throws while there is no AlertDialog yet.
        until { runCatching { dialogMessage() }.getOrNull() == "Session expired, please login again" }
    }

    @Test fun anOutdatedAppShowsTheServersUpdateMessage() {
        val dir = Files.createTempDirectory("stub")
        // Copies the backend's data.json to a temporary directory with its Version changed from
        // 1.0.0 to 1.1.0; stub.data then points the server at that copy.
        Files.writeString(dir.resolve("data.json"), File("stubs/backend/data/data.json").readText().replace("\"Version\": \"1.0.0\"", "\"Version\": \"1.1.0\""))
        System.setProperty("stub.data", dir.toString())
        // before() starts a new server, resets the base URL and rebuilds the container; the rule's
        // after() later stops the new server and clears stub.data.
        backend.server.stop()
        backend.before()
        launch()
        until { runCatching { dialogMessage() }.getOrNull() == "A new version of the app is available, please update" }
    }

    @Test fun toeflListeningEnqueuesItsPdf() {
        launch()
        dashboard.binding.toeflListeningText.performClick()
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        // A single tap enqueues exactly one request, and its URI ends in TOEFLListening.pdf.
        assertEquals(1, downloads.requestCount)
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().endsWith("/TOEFLListening.pdf"))
    }
}
