/*
 * Shows the stored browsing history as a list with a player pane above it. Tapping an item does
 * one of three things: it embeds a YouTube video in the WebView, loads an EContent page, or
 * records the visit and opens the PDF reader. onCreate builds the view model and the adapter, and
 * onCreateView hands that adapter to the binding, so that order is required. onViewCreated then
 * configures the WebView, back handling and results from the full-screen screen, and starts
 * collecting history. The adapter click sets selectedItem and contentUrl, which the full-screen
 * button and the result observer later read.
 */
package com.ap.apepathasala.presentation.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ap.apepathasala.R
import com.ap.apepathasala.data.repository.contents.ContentsRepositoryImpl
import app.binding.VideoListBinding
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel
import com.ap.apepathasala.presentation.viewmodels.updateBrowsingHistory
import com.ap.apepathasala.domain.model.BrowsingHistory
import app.adapter.HistoryAdapter
import app.dashboard.observers.ActionBrowsingHistoryToFullScreen
import app.ui.callbacks.TaggedCallback
import dialogs.DialogHelper
import common.ItemNames
import app.di.AppComponent
import com.ap.apepathasala.di.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class BrowsingHistoryFragment : Fragment() {

    /**
     * Assigned in onCreateView. onViewCreated and the adapter click callback rely on it being set.
     */
    lateinit var binding: VideoListBinding
    private lateinit var adapter: HistoryAdapter
    private lateinit var viewModel: ContentsViewModel
    private lateinit var navController: NavController
    /**
     * Null until an item is tapped. The full-screen button and any non -1 Int result dereference
     * it with !!.
     */
    @JvmField var selectedItem: BrowsingHistory? = null
    private var contentUrl: String = ""
    override fun onResume() {
        super.onResume()
        val app = requireActivity().application as App
        // The result is compared ignoring case against three strings, and any other value shows
        // nothing. Only an alert is shown; nothing in this method stops the screen.
        val deviceCheckResult = App.checkDeviceSecurity(requireActivity().application)
        if (deviceCheckResult.equals("Rooted", true)) {
            DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "The device has been rooted. The application won't run on rooted devices.")
        } else if (deviceCheckResult.equals("Tampered", true)) {
            DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "This app has been tampered. The application will not run.")
        } else if (deviceCheckResult.equals("DeveloperOptions", true)) {
            DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "Please disable Developer options in your mobile and restart the app")
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        // Enables JavaScript, DOM storage, file access and pinch zoom with the on-screen controls
        // hidden, and serves cached pages before going to the network.
        binding.webView.settings.apply {
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            allowFileAccess = true
            builtInZoomControls = true
            setSupportZoom(true)
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true


            minimumFontSize = 1
            setMinimumLogicalFontSize(1)
            javaScriptEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets this WebView load every navigated URL itself instead of handing
            // it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
        // While currentName is blank, back finishes the activity; a -1 result from full screen
        // sets it so that back navigates up instead.
        ItemNames.currentName = ""
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(ItemNames.currentName.isNotBlank()) {
                    navController.navigateUp()
                } else
                    requireActivity().finish()
            }
        })
        // SavedStateHandle returns one shared LiveData per key, so this observer and the Bundle
        // observer below both receive every value posted under "result".
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>("result")?.observe(viewLifecycleOwner) { data ->
            if(data == null) return@observe
            // The player is hidden for any non-null result, including a Bundle that the observer
            // below then handles.
            binding.videoPlayerLayout.visibility = GONE
            if(data is Int) {
                // -1 sets currentName to the selected item's kind, or to "" when nothing is
                // selected; any other Int rewrites the selected item's history entry and throws if
                // none is selected.
                when(data) {
                    -1 -> ItemNames.currentName = if(selectedItem == null) "" else selectedItem!!.kind
                    else -> {
                        lifecycleScope.launch {
                           // Every field is copied unchanged, including the original dateTime.
                           val browsingHistory = BrowsingHistory(
                                selectedItem!!.id,
                                selectedItem!!.chapterId,
                                selectedItem!!.topicId,
                                selectedItem!!.subjectId,
                                selectedItem!!.typeId,
                                selectedItem!!.url,
                                selectedItem!!.title,
                                selectedItem!!.kind,
                                selectedItem!!.dateTime
                            )
                            viewModel.updateBrowsingHistory(browsingHistory)
                        }
                    }
                }
            }
        }
        // A Bundle there is the web view's state that full screen hands back: TaggedCallback kind 1,
        // registered after the lambda above, shows the player again and restores the page in it.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("result")?.observe(viewLifecycleOwner, TaggedCallback(1, this))

        // Hides the player, saves the WebView state into a Bundle and navigates to full screen
        // with it, except for EContent.
        binding.fullScreenButton.setOnClickListener {
            // This comparison, like the adapter callback's, compares "EContent"
            // ignoring case.
            if(selectedItem!!.kind.equals("EContent", true)) {
                // ACTION_VIEW with the URL lets the system choose an app; startActivity throws
                // ActivityNotFoundException if none can handle it.
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(contentUrl))
                startActivity(intent)
            } else {
                binding.videoPlayerLayout.visibility = GONE
                val state = Bundle()
                binding.webView.saveState(state)
                navController.navigate(ActionBrowsingHistoryToFullScreen(state))
            }
        }

        // Collects for the view's lifetime. Empty emissions are skipped, so the list keeps its
        // previous items when history becomes empty.
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast throws ClassCastException if the use case holds any other repository
            // implementation.
            val repository = (viewModel.browsingHistoryUseCase.repository as ContentsRepositoryImpl)

            repository.getContentsHistory().collect {
                if(it.isNotEmpty()) {
                    adapter.setItems(ArrayList(it))
                    // Applies the adapter update to the views immediately rather than on the next
                    // frame.
                    binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application must be an App.
        val appComponent : AppComponent = (requireActivity().application as App).container
        val factory : ViewModelFactory = appComponent.contentsSubComponent().factoryProvider.get()
        viewModel = ViewModelProvider(
            this,
            factory
            )[ContentsViewModel::class.java]
        // Created before the view exists, so the click callback can touch binding only because
        // clicks arrive after onCreateView.
        adapter = HistoryAdapter(
            requireContext(),
        ) { data ->
            selectedItem = data
            contentUrl = data.url
            binding.videoPlayerLayout.visibility = VISIBLE

            binding.titleView.text = data.title

            if (data.kind.equals("Youtube", true)) {
                val url = TextUtils.htmlEncode(contentUrl.replace("https://youtu.be/", ""))
                binding.fullScreenIcon.setImageDrawable(context?.getDrawable(R.drawable.fullscreen))
                // padding-bottom 56.25% is 9/16 of the width, which keeps a 16:9 box; the iframe
                // fills it absolutely, and padding-top adds 35px above.
                val html = "<html><style>\n" +
                        ".video-container { \n" +
                        "position: relative; \n" +
                        "padding-bottom: 56.25%; \n" +
                        "padding-top: 35px; \n" +
                        "height: 0; \n" +
                        "overflow: hidden; \n" +
                        "}\n" +
                        ".video-container iframe { \n" +
                        "position: absolute; \n" +
                        "top:0; \n" +
                        "left: 0; \n" +
                        "width: 100%; \n" +
                        "height: 100%; \n" +
                        "}\n" +
                        "</style>" +
                        "<div class=\"video-container\">\n" +
                        "    <iframe src=\"https://www.youtube.com/embed/$url?enablejsapi=1\" allowfullscreen=\"\" frameborder=\"0\">\n" +
                        "    </iframe>\n" +
                        "</div></body></html>"
                // Loaded as data with no base URL, so the page has only the embed iframe's own
                // origin to fetch from.
                binding.webView.loadData(html, "text/html", "utf-8")
            } else if (data.kind.equals("EContent", true)) {
                binding.fullScreenIcon.setImageDrawable(context?.getDrawable(R.drawable.open_in_new_tab))
                binding.webView.loadUrl(contentUrl)
            } else {
                // Any other kind is recorded with the current timestamp and opened in the PDF
                // reader, instead of playing in the pane.
                binding.videoPlayerLayout.visibility = GONE
                val currentDate: Date = Calendar.getInstance().time
                val formattedDate = formatDate(currentDate)
                val browsingHistory = BrowsingHistory(
                    data.id,
                    data.chapterId,
                    data.topicId,
                    data.subjectId,
                    data.typeId,
                    data.url,
                    data.title,
                    data.kind,
                    formattedDate
                )
                viewModel.saveBrowsingHistory(browsingHistory)
                val args = Bundle()
                // The reader receives the local file that pdfUseCase maps this URL to, under the
                // "file" key.
                args.putSerializable("file", viewModel.pdfUseCase.getLocalFile(data.url))
                navController.navigate(R.id.action_browsingHistoryFragment_to_PDFReaderFragment, args)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browsing_history, container, false)
        binding.layoutManager = LinearLayoutManager(context)
        // The adapter comes from onCreate, which runs before this.
        binding.contentAdapter = adapter
        return binding.root
    }

    private fun formatDate(date: Date): String {
        // "HH" is the 24-hour field: 13:05 stays 13:05, where "hh" without an AM/PM marker would
        // format as 01:05.
        return SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)
    }
}

// The binding names this screen's full-screen icon fullScreenButton.
private val VideoListBinding.fullScreenIcon get() = fullScreenButton
