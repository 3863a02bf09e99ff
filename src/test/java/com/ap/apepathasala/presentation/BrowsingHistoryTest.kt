/*
 * Saves BrowsingHistory rows through a ContentsViewModel taken from the app container's contents
 * sub-component, opens the history screen with the dashboard's history button, and checks three
 * things: the list order, the YouTube embed with its full-screen round trip, and the PDF reader.
 * Each save is awaited on the repository's getContentsHistory flow before the next one starts, so
 * the store sees the saves in call order. The current screen is always read as the
 * NavHostFragment's primary navigation fragment. The main looper is idled after every click so
 * that navigation has finished before anything is asserted.
 */
package com.ap.apepathasala.presentation

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailBinding
import app.binding.VideoListBinding
import com.ap.apepathasala.R
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import com.ap.apepathasala.domain.model.BrowsingHistory
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel
import com.ap.apepathasala.presentation.views.BrowsingHistoryFragment
import com.ap.apepathasala.presentation.views.PDFReaderFragment
import com.ap.apepathasala.presentation.views.Screens.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/** Rows saved as the video dashboard saves them, listed newest first, reopened from the history screen. */
@RunWith(RobolectricTestRunner::class)
class BrowsingHistoryTest {
    @get:Rule val backend = Backend()
    private lateinit var activity: MainActivity
    private lateinit var viewModel: ContentsViewModel

    @Before fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The view model comes from the same container the activity uses, so rows saved here go
        // into the store that the history screen reads.
        viewModel = (activity.application as App).container.contentsSubComponent().factoryProvider.get().create(ContentsViewModel::class.java)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Every row carries the same ids and the same fixed saved time; only the url, the title and
     * the kind differ between rows.
     */
    private fun row(title: String, kind: String, url: String) = BrowsingHistory(0, "3", "4", "2", "1", url, title, kind, "01/02/2024 10:00:00")
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    private val navController get() = host.navController
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!

    /** Saves each row through the app's view model (waiting for the store to hold it), taps the dashboard's history button
     *  and waits until the list, filled from the store on a background thread, shows the saved rows. */
    private fun openHistory(vararg rows: BrowsingHistory): RecyclerView {
        for (r in rows) {
            viewModel.saveBrowsingHistory(r)
            val store = viewModel.browsingHistoryUseCase.repository as ContentsRepositoryImpl
            // Waits up to 5000 ms for the store's flow to emit a list whose last element has this
            // row's title. withTimeout throws if that never happens, which fails the test.
            runBlocking { withTimeout(5000) { store.getContentsHistory().first { it.lastOrNull()?.title == r.title } } }
        }
        activity.findViewById<View>(R.id.historyBtn)!!.performClick()
        idle()
        val list = (screen as BrowsingHistoryFragment).binding.recyclerView
        // The titles are made distinct because a repeated title is expected to show as a single
        // row.
        val titles = rows.map { it.title }.distinct()
        // The list is filled from the store on a background thread, so a single idle is not
        // enough; until keeps polling until every title is on screen.
        until("the history list to show $titles") { rows(list).map { it.itemTitle.text.toString() }.containsAll(titles) }
        return list
    }

    /**
     * Only attached children are read, so this sees only the rows laid out on screen; the !! fails
     * if a child has no data binding.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { DataBindingUtil.getBinding<ItemDetailBinding>(list.getChildAt(it))!! }

    private fun tap(list: RecyclerView, title: String) {
        // first throws if no visible row has this title.
        rows(list).first { it.itemTitle.text == title }.root.performClick()
        idle()
    }

    @Test fun listShowsNewestFirstWithOneRowPerContent() {
        val list = openHistory(row("Roots", "PDF", "http://h/files/science.pdf"), row("Leaves", "Youtube", "https://youtu.be/abc"),
            row("Roots", "PDF", "http://h/files/science.pdf"))
        // The saves go Roots, Leaves, Roots and the list shows Roots, Leaves: the second Roots
        // save makes it the newest, and it still fills only one row.
        assertEquals(listOf("Roots", "Leaves"), rows(list).map { it.itemTitle.text.toString() })
        // createdFromResId checks that the PDF row's icon was inflated from R.drawable.pdf.
        assertEquals(R.drawable.pdf, shadowOf(rows(list)[0].itemImage.drawable).createdFromResId)
    }

    @Test fun youtubeRowPlaysTheEmbedAndFullScreenHandsItsStateBack() {
        tap(openHistory(row("Leaves", "Youtube", "https://youtu.be/abc")), "Leaves")
        val binding: VideoListBinding = (screen as BrowsingHistoryFragment).binding
        // youtu.be/abc has to come out as the embed URL for id abc, with enablejsapi=1, inside the
        // HTML given to loadData.
        assertTrue(shadowOf(binding.webView).lastLoadData.data.contains("https://www.youtube.com/embed/abc?enablejsapi=1"))
        binding.fullScreenButton.performClick()
        idle()
        assertEquals(R.id.fullScreenFragment, navController.currentDestination!!.id)
        // The full-screen screen's shrink button is looked up through the activity, because it
        // belongs to that screen's view.
        activity.findViewById<View>(R.id.shrinkFullScreenBtn)!!.performClick()
        idle()
        assertEquals(R.id.browsingHistoryFragment, navController.currentDestination!!.id)
        // After the round trip the player layout is visible again on the history screen.
        assertEquals(View.VISIBLE, (screen as BrowsingHistoryFragment).binding.videoPlayerLayout.visibility)
    }

    @Test fun pdfRowOpensTheReaderWithItsFileAndTheReaderShowsThePages() {
        val url = backend.server.baseUrl() + "files/science.pdf"
        // The file is placed at the exact path pdfUseCase maps this URL to, so the reader finds it
        // already on the device. copyTo throws if a file is already there.
        val file = viewModel.pdfUseCase.getLocalFile(url)
        file.parentFile!!.mkdirs()
        File("stubs/backend/data/science.pdf").copyTo(file)
        // AsyncTask work now runs at once on the calling thread instead of on a background
        // executor, so it has finished by the time idle returns.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val list = openHistory(row("Roots", "PDF", url))
        // an afternoon clock: the time saved with the reopened row keeps its hour past noon
        val zone = TimeZone.getDefault()
        // The offset is (24 - UTC hour) % 24 - 9, which always makes the local hour 15. For
        // example, at 05 UTC it gives +10, so 15 local; at 00 UTC it gives -9, so 15 local on the
        // day before. The offset stays within -9 to +14.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((24 - ZonedDateTime.now(ZoneOffset.UTC).hour) % 24 - 9)))
        try {
            tap(list, "Roots")
            val store = viewModel.browsingHistoryUseCase.repository as ContentsRepositoryImpl
            // Waits until the single stored row's time differs from the fixed one, which shows the
            // tap saved it again; single() fails if the store holds more than one row.
            val saved = runBlocking { withTimeout(5000) { store.getContentsHistory().first { it.single().dateTime != "01/02/2024 10:00:00" } } }.single().dateTime
            // Characters 11 and 12 hold the hour in the saved string. A value of at least 13 shows
            // the hour is kept on a 24-hour clock while the local time reads around 15. The saved
            // string is also the failure message.
            assertTrue(saved, saved.substring(11, 13).toInt() >= 13)
        } finally {
            // The default zone is restored even when the assertions fail, so later tests keep the
            // real clock.
            TimeZone.setDefault(zone)
        }
        assertEquals(R.id.PDFReaderFragment, navController.currentDestination!!.id)
        val reader = screen as PDFReaderFragment
        // The reader receives the File as a Serializable under the key "file".
        assertEquals(file, reader.requireArguments().getSerializable("file"))
        assertEquals(View.VISIBLE, reader.binding.rootLayout.visibility)
        // The copied PDF yields two page bitmaps.
        assertEquals(2, reader.pageBitmaps.size)
        // back from the reader returns to the history list
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.browsingHistoryFragment, navController.currentDestination!!.id)
    }
}
