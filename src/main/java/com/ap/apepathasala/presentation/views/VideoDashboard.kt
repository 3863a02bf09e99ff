/*
 * Runs a subtopic's contents screen in three stages. onCreate gets a ContentsViewModel through the
 * container and makes three list adapters that all call openContent. onCreateView attaches the
 * adapters to the binding. onViewCreated fills the breadcrumbs and lists from the navigation
 * arguments, prepares the web view and starts the receiver and the observers. The receiver
 * registration in onViewCreated is paired with the unregister in onDestroyView.
 */
package com.ap.apepathasala.presentation.views

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VideoListAdapter
import app.binding.ActivityDetailBinding
import app.dashboard.observers.VideoDashboardClickListener
import app.dashboard.observers.VideoDashboardObserver
import app.dashboard.observers.VideoDashboardArgs
import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.TopicData
import com.ap.apepathasala.domain.model.BrowsingHistory
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel
import common.ItemNames
import dialogs.DialogHelper
import receiver.DownloadReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A subtopic's contents, opened from the dashboard with its topic array: textbooks (PDF), YouTube
 * videos and e-content in three lists. YouTube and e-content play in the web view; a PDF downloads
 * with its progress on the row and then opens in the PDF reader. Each opened content is saved to the
 * browsing history.
 */
class VideoDashboard : Fragment() {
    lateinit var binding: ActivityDetailBinding
    lateinit var navController: NavController
    lateinit var viewModel: ContentsViewModel
    lateinit var selectedItem: TopicData
    /**
     * The PDF whose download was last started; it stays null until the first one.
     */
    @JvmField var selectedPdfItem: TopicData? = null
    lateinit var textbooksAdapter: VideoListAdapter
    private lateinit var youtubeAdapter: VideoListAdapter
    private lateinit var eContentAdapter: VideoListAdapter
    private val broadcastReceiver = DownloadReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new factory is built on each call, but ViewModelProvider keyed to this fragment hands
        // back the existing ContentsViewModel after the first time, so the view model outlives
        // re-creation of the view.
        val factory = (requireActivity().application as App).container.contentsSubComponent().factoryProvider.get()
        viewModel = ViewModelProvider(this, factory)[ContentsViewModel::class.java]
        // All three lists share openContent, which decides by the item's own content type, not by
        // the list it came from.
        textbooksAdapter = VideoListAdapter(viewModel, requireContext()) { item: TopicData -> openContent(item) }
        youtubeAdapter = VideoListAdapter(viewModel, requireContext()) { item: TopicData -> openContent(item) }
        eContentAdapter = VideoListAdapter(viewModel, requireContext()) { item: TopicData -> openContent(item) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_dashboard, container, false)
        binding.textbooksAdapter = textbooksAdapter
        // Each list gets a new LinearLayoutManager on every view creation, because one manager
        // cannot be attached to two RecyclerViews.
        binding.textbooksLayout = LinearLayoutManager(context)
        binding.youtubeAdapter = youtubeAdapter
        binding.youtubeLayout = LinearLayoutManager(context)
        binding.eContentLayout = LinearLayoutManager(context)
        binding.setEContentAdapter(eContentAdapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        // requireArguments() throws if the screen was opened without arguments.
        val args = VideoDashboardArgs.fromBundle(requireArguments())
        // the breadcrumbs, each going back to its level
        binding.setClassName(args.className)
        binding.setSubjectName(args.subjectName)
        binding.setChapterName(args.chapterName)
        binding.setTopicName(args.topicName)
        binding.setSubTopicName(args.subTopicName)
        // Codes 2 to 6 stand for the class, subject, chapter, topic and subtopic levels, 0 for the
        // full-screen button and 1 for the keyboard button; a new control needs a code the
        // listener handles.
        binding.classNameText.setOnClickListener(VideoDashboardClickListener(this, 2))
        binding.subjectNameText.setOnClickListener(VideoDashboardClickListener(this, 3))
        binding.chapterNameText.setOnClickListener(VideoDashboardClickListener(this, 4))
        binding.topicNameText.setOnClickListener(VideoDashboardClickListener(this, 5))
        binding.subTopicNameText.setOnClickListener(VideoDashboardClickListener(this, 6))
        binding.fullScreenButton.setOnClickListener(VideoDashboardClickListener(this, 0))
        binding.keyboardDown.setOnClickListener(VideoDashboardClickListener(this, 1))

        // The type match ignores case, so "pdf" and "PDF" both land here; an item of any other
        // type appears in no list.
        textbooksAdapter.setItems(ArrayList(args.topicData.filter { it.contentType.equals("PDF", true) }))
        youtubeAdapter.setItems(ArrayList(args.topicData.filter { it.contentType.equals("Youtube", true) }))
        eContentAdapter.setItems(ArrayList(args.topicData.filter { it.contentType.equals("EContent", true) }))

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // links open inside the player
        binding.webView.webViewClient = WebViewClient()

        // Each observer gets this fragment and a code: 0 for the receiver's completion, 1 for the
        // download state and 2 for the returned web-view state. All of them stop with the view's
        // lifecycle.
        broadcastReceiver.downloadCompleted.observe(viewLifecycleOwner, VideoDashboardObserver(this, 0))
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
        viewModel.downloadState.observe(viewLifecycleOwner, VideoDashboardObserver(this, 1))
        // the web view's state handed back by the full-screen screen
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("result")
            ?.observe(viewLifecycleOwner, VideoDashboardObserver(this, 2))
    }

    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Each tap takes one of four paths: open a downloaded PDF, warn about a running download,
     * start a download, or play web content.
     */
    private fun openContent(item: TopicData) {
        val url = item.contentLink.toString()
        if (item.contentType.equals("PDF", true)) {
            // A downloaded PDF is recorded in the history and opened from its local file under the
            // "file" key that PDFReaderFragment reads.
            if (viewModel.pdfUseCase.isDownloaded(url)) {
                saveBrowsingHistory(item)
                val args = Bundle()
                args.putSerializable("file", viewModel.pdfUseCase.getLocalFile(url))
                navController.navigate(R.id.action_videoDashboard_to_PDFReaderFragment, args)
            } else if (selectedPdfItem?.isDownloading.equals("Y")) {
                showDownloadInProgressDialog()
            } else {
                selectedPdfItem = item
                viewModel.downloadPDF(url)
            }
            return
        }
        selectedItem = item
        binding.videoPlayer.visibility = View.VISIBLE
        binding.contentName.text = item.topicName
        if (item.contentType.equals("Youtube", true)) {
            binding.videoLogo.setImageDrawable(context?.getDrawable(R.drawable.youtube))
            // Strips the short-link prefix, so a link ending in /abc123 gives abc123, while a link
            // of any other shape passes through whole. htmlEncode escapes quotes so the id cannot
            // close the src attribute.
            val videoId = TextUtils.htmlEncode(url.replace("https://youtu.be/", ""))
            val frameVideo = "<html><body style=\"margin: 0; padding: 0\">" +
                    "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/$videoId?enablejsapi=1&autoplay=1\"" +
                    " allowfullscreen frameborder=\"0\"></iframe></body></html>"
            binding.webView.loadData(frameVideo, "text/html", "utf-8")
        } else {
            binding.videoLogo.setImageDrawable(context?.getDrawable(R.drawable.ic_econtent_image))
            binding.webView.loadUrl(url)
        }
        saveBrowsingHistory(item)
    }

    /**
     * One history row per opened content: the picked class, subject, chapter and topic, the link,
     * the name, the type and the time.
     */
    private fun saveBrowsingHistory(item: TopicData) {
        // Day, month, four-digit year and 24-hour time in the device locale; the history's order
        // comes from id, not from this text.
        val dateTime = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time)
        // The insert drops id 0. The four ids come from the shared ItemNames selection in chapter,
        // topic, subject, class order. Screens must set them before this runs, or the placeholder
        // items ItemNames starts with are saved.
        viewModel.saveBrowsingHistory(
            BrowsingHistory(
                0,
                ItemNames.selectedChapter.itemId,
                ItemNames.selectedTopic.itemId,
                ItemNames.selectedSubject.itemId,
                ItemNames.selectedClass.itemId,
                item.contentLink,
                item.topicName,
                item.contentType,
                dateTime
            )
        )
    }

    fun showDownloadInProgressDialog() {
        DialogHelper.showDialog(requireActivity(), getString(R.string.app_name), getString(R.string.download_in_progress), true, false)
    }
}
