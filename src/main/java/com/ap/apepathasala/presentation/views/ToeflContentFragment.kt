/*
 * Shows the content items for the class passed in the navigation arguments. Video, YouTube and
 * audio items play in an embedded WebView, and PDF items are downloaded if needed and then opened
 * in a reader screen. onCreate builds the view-model factory, onCreateView inflates the binding,
 * and onViewCreated needs both: it creates the view model, requests the list, sets up the WebView
 * and back handling, and wires the adapter click, the download receiver and the LiveData
 * observers. Those observers and listeners are given this fragment, and the selection, dialog and
 * progress-binding fields are left public. onDestroyView unregisters the receiver that
 * onViewCreated registered.
 */
package com.ap.apepathasala.presentation.views

import app.adapter.ToeflContentAdapter
import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.ItemData
import com.ap.apepathasala.data.api.model.ToeflContentData
import com.ap.apepathasala.data.api.model.ToeflContentRequest
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel
import app.binding.ContentBinding
import app.binding.ContentProgressBinding
import app.di.ProviderHolder
import factory.ToeflContentsViewModelFactory
import dialogs.DialogHelper
import receiver.DownloadReceiver
import common.ItemNames
import app.dashboard.observers.ToeflContentFragmentArgs
import ui.ContentWebViewClient
import ui.FullScreenClickListener
import app.dashboard.observers.ToeflContentObserver

class ToeflContentFragment: Fragment() {
    lateinit var viewModel: ToeflContentsViewModel
    lateinit var binding: ContentBinding
    lateinit var contentAdapter: ToeflContentAdapter
    @JvmField var selectedContent: ToeflContentData? = null
    lateinit var navController: NavController
    private val args: ToeflContentFragmentArgs by navArgs()
    private lateinit var broadcastReceiver: DownloadReceiver
    /**
     * Only assigned when a PDF that is not yet on the device is tapped, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var downloadProgressLayoutBinding: ContentProgressBinding
    private lateinit var selectedClass: ItemData

    /**
     * Assigned in onCreate, which runs before onViewCreated reads it for the ViewModelProvider.
     */
    private lateinit var factory: ToeflContentsViewModelFactory

    /**
     * The first back press closes an open player and loads empty HTML so playback stops. The next
     * one leaves this screen, and popping toeflContentFragment inclusively removes it from the
     * back stack.
     */
    private fun onBackPressed() {
        if(binding.videoPlayerLayout.visibility == View.VISIBLE) {
            binding.webView.loadData("", "text/html", "utf-8")
            binding.videoPlayerLayout.visibility = View.GONE
        } else {
            ItemNames.selectedName = ""
            // A "selectedName" value of "T" on the current entry goes to toeflFragment; any other
            // value, including a missing entry or null, goes to myTestsFragment.
            if(navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                    "selectedName")?.value.equals("T")) {
                navController.navigate(R.id.toeflFragment,Bundle(), NavOptions.Builder()
                    .setPopUpTo(R.id.toeflContentFragment, inclusive = true)
                    .build())
            } else {
                navController.navigate(R.id.myTestsFragment,Bundle(), NavOptions.Builder()
                    .setPopUpTo(R.id.toeflContentFragment, inclusive = true)
                    .build())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this,factory).get(ToeflContentsViewModel::class.java)
        navController = Navigation.findNavController(view)
        selectedClass = args.selectedClass
        // The request is built from the values stored under "userlogin" and "sessionId" plus the
        // class id, and the fetched list comes back through contentsData.
        val userName = viewModel.sharedPreferenceUseCase.get("userlogin")
        val sessionId = viewModel.sharedPreferenceUseCase.get("sessionId")
        val toeflContentRequest =
            ToeflContentRequest(
                userName,
                "Fetch TOEFL content",
                "1.0.0", sessionId, selectedClass.itemId)
        viewModel.fetchContents(toeflContentRequest)


        val webSettings: WebSettings = binding.webView.settings

        // Together with the next line, this lets page scripts open new windows, which the client
        // set below can handle.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true


        // Uses the cached copy of a resource whenever one exists, even if it is stale, and goes to
        // the network only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        // A minimum of 1 leaves the page's own font sizes almost unclamped.
        webSettings.minimumFontSize = 1
        webSettings.minimumLogicalFontSize = 1
        webSettings.javaScriptEnabled = true
        binding.webView.webViewClient = ContentWebViewClient(2, this)


        ItemNames.selectedName = ""
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, it intercepts every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        // This watches "result" on the last back-stack entry, so a result written there
        // while this view is alive reaches this fragment.
        navController.currentBackStack.value.lastOrNull()?.savedStateHandle?.getLiveData<Bundle>("result")
            ?.observe(
            viewLifecycleOwner,
                ToeflContentObserver(this, 3)
        )
        // Appends to whatever text the layout already gave the header, for example an item named 7
        // adds " - Class 7".
        binding.contentHeader.append(" - Class ${selectedClass.itemName}")

        binding.fullScreenButton.setOnClickListener(FullScreenClickListener(3, this))
        // The tap handler always records the item first, then branches on contentType; a type
        // matching none of the four branches only updates selectedContent.
        contentAdapter = ToeflContentAdapter(viewModel, requireContext()) { selectedItem: ToeflContentData ->
            selectedContent = selectedItem

            // toString on a null contentLink yields the text "null".
            val url: String = selectedItem.contentLink.toString()
            if (selectedItem.contentType == "VIDEO") {
                binding.videoPlayerLayout.visibility = View.VISIBLE
                binding.contentName.text = selectedItem.contentName
                binding.webView.loadUrl(selectedItem.contentLink.toString())
            } else if (selectedItem.contentType == "YOUTUBE") {
                binding.videoPlayerLayout.visibility = View.VISIBLE
                binding.contentName.text = selectedItem.contentName
                var frameVideo =
                    "<html>\n" +
                            "<body style=\"margin: 0; padding: 0\"><div class=\"video-container\">\n" +
                            "    <iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${
                                TextUtils.htmlEncode(url.replace("https://youtu.be/",""))
                            }?enablejsapi=1&autoplay=1\" allowfullscreen frameborder=\"0\">\n" +
                            "    </iframe>\n" +
                            "</div></body></html>"
                binding.webView.loadData(frameVideo, "text/html", "utf-8")
            } else if (selectedItem.contentType == "PDF") {
                // Hides the player and blanks the WebView so any playing media stops before the
                // PDF flow starts.
                binding.videoPlayerLayout.visibility = View.GONE
                binding.webView.loadData("", "text/html", "utf-8")
                // When the file is already on the device, its local file is passed under "file"
                // and no download happens.
                if (viewModel.pdfUseCase.isDownloaded(url)) {
                    val bundle = Bundle().apply {
                        putSerializable("file", viewModel.pdfUseCase.getLocalFile(url))
                    }
                    navController.navigate(R.id.action_toeflContentFragment_to_PDFReaderFragment, bundle)
                } else {
                    // Otherwise an indeterminate progress dialog starting at 0 is shown, and then
                    // the download starts. Completion arrives through the receiver and
                    // downloadState observers.
                    activity?.let { activity ->
                        val container = requireActivity().findViewById<ViewGroup>(android.R.id.content)
                        downloadProgressLayoutBinding =
                            DataBindingUtil.inflate(layoutInflater, R.layout.download_progress_layout, container, false)
                        downloadProgressLayoutBinding.contentData = selectedItem
                        downloadProgressLayoutBinding.setIndeterminate(true)
                        downloadProgressLayoutBinding.progress = 0
                        val dialogBuilder = AlertDialog.Builder(requireContext())
                        dialogBuilder.setView(downloadProgressLayoutBinding.root)
                        progressDialog = dialogBuilder.create()
                        progressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // The dialog cannot be dismissed by back or an outside tap, so code
                        // holding the progressDialog field must close it.
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                        viewModel.downloadPDF(selectedItem.contentLink.toString())
                    }
                }
            } else if (selectedItem.contentType == "AUDIO") {
                binding.videoPlayerLayout.visibility = View.VISIBLE
                binding.contentName.text = selectedItem.contentName
                binding.webView.loadUrl(selectedItem.contentLink.toString())
            }
        }
        binding.adapter = contentAdapter


        // A new receiver is made for each view; its downloadCompleted LiveData is observed only
        // while the view lives.
        broadcastReceiver = DownloadReceiver()
        broadcastReceiver.downloadCompleted.observe(viewLifecycleOwner, ToeflContentObserver(this, 0))
        // Registered here and unregistered in onDestroyView, so its registration matches the
        // view's lifetime rather than the fragment's.
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
        viewModel.contentsData.observe(viewLifecycleOwner,ToeflContentObserver(this,1))
        // Relays the download state into a separate LiveData observed by this view
        val mediatorLiveData = MediatorLiveData<Any?>()
        // This is the only source, so every downloadState value passes through unchanged.
        mediatorLiveData.addSource(
            viewModel.downloadState,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    mediatorLiveData.value = value
                }
            }
        )
        mediatorLiveData.observe(viewLifecycleOwner, ToeflContentObserver(this,2))

    }

    /**
     * Hides the footer progress and clears FLAG_NOT_TOUCHABLE so the window takes touches again;
     * clearing a flag that is not set has no effect.
     */
    fun hideProgress() {
        binding.progressBinding.footerLayout.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's application must be an App, or this cast throws a
        // ClassCastException.
        factory = ProviderHolder(
            (requireActivity().application as App).container,
        dialogHelper = DialogHelper(5)
        ).getToeflFactory()
    }


    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_toefl_content,
            container,
            false
        )

        val linearLayoutManager = LinearLayoutManager(context)
        // The layout manager is handed to the binding so the layout's list can pick it up together
        // with the adapter set in onViewCreated.
        binding.layoutManager = linearLayoutManager
        return binding.root
    }

    override fun onDestroyView() {
        // This relies on onViewCreated having registered the receiver. Unregistering one that was
        // never registered makes the platform throw IllegalArgumentException.
        requireContext().unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Runs the device check every time the fragment becomes visible again, not just once. The
     * result is compared case-insensitively with three values, and each match shows its own
     * dialog; any other result shows nothing.
     */
    override fun onStart() {
        super.onStart()
        val app = requireActivity().application as App
        val value = App.checkDeviceSecurity(requireActivity().application)

        if (value.equals("Rooted", ignoreCase = true)) {
            DialogHelper.showDialog(requireActivity(),getString(R.string.app_name),"The device has been rooted. The application won't run on rooted devices.")
        } else if (value.equals("Tampered", ignoreCase = true)) {
            DialogHelper.showDialog(requireActivity(),getString(R.string.app_name),"This app has been tampered. The application will not run.")
        } else if (value.equals("DeveloperOptions", ignoreCase = true)) {
            DialogHelper.showDialog(requireActivity(),getString(R.string.app_name),"Please disable Developer options in your mobile and restart the app")
        }
    }
}
