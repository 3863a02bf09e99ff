/*
 * Logs in straight through the container's apiService before the activity starts, so MainActivity
 * opens with a saved session and the dashboard is shown. Each test then sets class 6 on the
 * dashboard, taps its fab and works on the ToeflContentFragment list. The tests cover the item
 * types and icons, video playback with back handling, the PDF download's progress through
 * DownloadManager's shadow, and offline behaviour.
 */
package com.ap.apepathasala.presentation.views

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.ItemData
import com.ap.apepathasala.data.api.model.LoginRequest
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.MainActivity
import com.ap.apepathasala.presentation.views.Screens.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.ap.apepathasala.presentation.Backend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import receiver.DownloadReceiver
import java.security.MessageDigest
import java.time.Duration

/** The dashboard's TOEFL fab opens the class's TOEFL content, fetched from the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
class ToeflContentTest {
    @get:Rule val backend = Backend()

    private lateinit var activity: MainActivity

    @Before fun login() {
        val app = RuntimeEnvironment.getApplication() as App
        // SHA-512 of the password as uppercase two-digit hex per byte, for example byte 0x0a
        // becomes "0A", which gives 128 characters.
        val hash = MessageDigest.getInstance("SHA-512").digest("ravi@123".toByteArray()).joinToString("") { "%02X".format(it) }
        // body()!! fails the setup if the server sends no body.
        val reply = runBlocking { app.container.apiService.login(LoginRequest("ravi", hash, "Login", "1.0.0")) }.body()!!
        app.container.sharedPreferenceUseCase.preferences.run {
            savePreferences("userlogin", "ravi")
            savePreferences("sessionId", reply.sessionId.toString())
            // The editor is applied only after both values are saved and before the activity is
            // built, so the launch sees the session.
            editor.apply()
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    /** Picks class 6 on the dashboard and taps the TOEFL fab; waits for the list. */
    private fun openToefl(expectList: Boolean = true): ToeflContentFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        // The class is set directly rather than by tapping a class row.
        dashboard.selectedItem = ItemData("6", "6")
        dashboard.binding.fab.performClick()
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ToeflContentFragment
        // Offline tests pass false, because there the list never fills.
        if (expectList) until("the TOEFL list") { fragment.contentAdapter.itemCount > 0 }
        return fragment
    }

    private fun tap(fragment: ToeflContentFragment, position: Int) {
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test fun listShowsTheClassItemsAfterTheFetch() {
        val fragment = openToefl()
        assertEquals("TOEFL Content - Class 6", fragment.binding.contentHeader.text.toString())
        // The four items must come in this order.
        assertEquals(listOf("VIDEO", "AUDIO", "YOUTUBE", "PDF"), fragment.contentAdapter.itemList.map { (it as com.ap.apepathasala.data.api.model.ToeflContentData).contentType })
        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView
        // Row 3, the PDF item, uses the document icon.
        assertEquals(shadowOf(row.findViewById<android.widget.ImageView>(R.id.icon)!!.drawable).createdFromResId, R.drawable.document_icon)
    }

    @Test fun videoTapPlaysTheLinkAndBackClosesThePlayerFirst() {
        val fragment = openToefl()
        tap(fragment, 0)
        assertEquals(View.VISIBLE, fragment.binding.videoPlayerLayout.visibility)
        // The video item loads the backend's media.html URL into the web view.
        assertEquals(backend.server.baseUrl() + "files/media.html", shadowOf(fragment.binding.webView).lastLoadedUrl)

        // The first back only closes the player: the layout is hidden, the web view is cleared
        // with empty data, and the screen stays the same.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, fragment.binding.videoPlayerLayout.visibility)
        assertEquals("", shadowOf(fragment.binding.webView).lastLoadData.data)
        assertEquals(R.id.toeflContentFragment, navController().currentDestination!!.id)
        // The second back then leaves the TOEFL screen for myTestsFragment.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.myTestsFragment, navController().currentDestination!!.id)
        // the screen's download receiver goes with its view
        assertTrue(shadowOf(activity.application).registeredReceivers.none { it.broadcastReceiver is DownloadReceiver })
    }

    /** Taps the PDF item and waits for the download request it enqueues (on the IO dispatcher). */
    private fun startDownload(fragment: ToeflContentFragment): DownloadManager {
        tap(fragment, 3)
        // The progress dialog is already showing right after the tap, before any request exists.
        assertTrue(fragment.progressDialog.isShowing)
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // getRequest returns null until the view model's downloadId has been enqueued.
        until("the download request") { shadowOf(manager).getRequest(fragment.viewModel.downloadId) != null }
        return manager
    }

    @Test fun pdfDownloadShowsProgressUntil100() {
        val fragment = openToefl()
        val manager = startDownload(fragment)
        val request = shadowOf(manager).getRequest(fragment.viewModel.downloadId)
        assertEquals(backend.server.baseUrl() + "files/english.pdf", shadowOf(request).uri.toString())
        // 50 of 200 bytes gives 50 * 100 / 200 = 25 percent.
        shadowOf(request).totalSize = 200
        shadowOf(request).bytesSoFar = 50
        shadowOf(request).status = DownloadManager.STATUS_RUNNING
        until { fragment.downloadProgressLayoutBinding.progressIndicator.progress == 25 }
        assertEquals(25, fragment.downloadProgressLayoutBinding.progressIndicator.progress)
        // A successful status closes the progress dialog.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        until { !fragment.progressDialog.isShowing }
        assertFalse(fragment.progressDialog.isShowing)
    }

    @Test fun aRemovedDownloadClosesTheProgressDialog() {
        val fragment = openToefl()
        // The request is removed by the id the view model holds.
        startDownload(fragment).remove(fragment.viewModel.downloadId)
        until("the progress dialog to close") { !fragment.progressDialog.isShowing }
    }

    @Test fun offlineShowsTheNoInternetDialog() {
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openToefl(expectList = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.please_connect_to_internet),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // a turned screen fetches again through the same view model
        activity.recreate()
        idle()
    }
}
