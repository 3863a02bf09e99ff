/*
 * Hosts a web page full screen in landscape by restoring a WebView from a saved state Bundle
 * passed as a navigation argument, then hands the updated state back when the user leaves.
 * onCreateView inflates the binding; onViewCreated then hides the status bar, forces landscape,
 * configures the WebView and restores its state. The back button and the shrink button both go
 * through exitFullScreen. That method undoes the window changes, saves the WebView into a new
 * Bundle, stores it as "result" on the previous back stack entry and pops. onStart runs the device
 * security check each time the screen becomes visible.
 */
package com.ap.apepathasala.presentation.views

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.App
import common.FullScreenChromeClient
import app.binding.FullScreenWebBindingBase
import dialogs.DialogHelper
import app.dashboard.observers.FullScreenFragmentArgs

class FullScreenFragment: Fragment() {

    /**
     * The state field is the Bundle the previous screen saved from its WebView; it is fed to
     * restoreState so the page and its history carry over.
     */
    val args by navArgs<FullScreenFragmentArgs>()
    lateinit var navController: NavController
    lateinit var binding: FullScreenWebBindingBase

    override fun onStart() {
        super.onStart()
        val app = requireActivity().application as App
        val securityCheckResult = App.checkDeviceSecurity(requireActivity().application)
        // Matching ignores case, so "rooted" also shows the dialog; any other result shows nothing
        // and the screen carries on.
        when {
            securityCheckResult.equals("Rooted", ignoreCase = true) -> {
                // Device is rooted, show a dialog
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "The device has been rooted. The application won't run on rooted devices.")
            }

            securityCheckResult.equals("Tampered", ignoreCase = true) -> {
                // App is tampered, show a dialog
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "This app has been tampered. The application will not run.")
            }

            securityCheckResult.equals("DeveloperOptions", ignoreCase = true) -> {
                // Developer options are enabled, show a dialog
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "Please disable Developer options in your mobile and restart the app")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Build.VERSION_CODES.R is API 30, where the insets controller replaced the deprecated
        // systemUiVisibility flags used below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }

        // exitFullScreen needs this controller, so it is set before the back callback and the
        // click listener can call it.
        navController = Navigation.findNavController(view)

        // Tied to viewLifecycleOwner, the callback is removed with the view; being enabled, it
        // replaces the default pop so exitFullScreen can pass the state back first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    exitFullScreen()
                }
            }
        )

        // Stays landscape until exitFullScreen resets it to UNSPECIFIED.
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        binding.fullScreenWebView.settings.apply {
            // allow multiple windows
            setSupportMultipleWindows(true)
            // let javascript open windows
            javaScriptCanOpenWindowsAutomatically = true
            // Cached resources are used even if expired; the network is only asked for what is not
            // cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            // enable access to local files
            allowFileAccess = true

            // enable zooming
            builtInZoomControls = true
            setSupportZoom(true)
            // Pinch zoom stays active while the on-screen zoom buttons are hidden.
            displayZoomControls = false

            // fit to the screen view
            loadWithOverviewMode = true
            useWideViewPort = true

            domStorageEnabled = true

            // A floor of 1 leaves the page's own font sizes in effect.
            minimumFontSize = 1

            javaScriptEnabled = true
            minimumLogicalFontSize = 1

        }

        val chromeClient = FullScreenChromeClient(binding.rootLayout, binding.contentLayout)
        binding.fullScreenWebView.webChromeClient = chromeClient

        // Setting any WebViewClient makes links load inside this WebView instead of being handed
        // to another app.
        binding.fullScreenWebView.webViewClient = object : WebViewClient() {}

        // Runs after the settings and clients are in place, so the restored page loads with them.
        binding.fullScreenWebView.restoreState(args.state)

        binding.shrinkButton.setOnClickListener {
            exitFullScreen()
        }
    }

    /**
     * The order matters: the result is set on the previous entry before popping, so that screen
     * finds it when it resumes. With no previous entry, the ?. chain skips the result but the pop
     * still runs.
     */
    fun exitFullScreen() {
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        // The status bar hidden in onViewCreated comes back for the previous screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        // saveState fills this fresh Bundle with the WebView's back/forward list and current page.
        val state = Bundle()
        binding.fullScreenWebView.saveState(state)

        // hand the web view state back to the previous screen
        navController.previousBackStackEntry?.savedStateHandle?.set("result", state)
        navController.popBackStack()
    }

    /**
     * The binding is assigned here, which runs before onViewCreated reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen, container, false)
        return binding.root
    }

}

// The binding names this screen's web view webView.
private val FullScreenWebBindingBase.fullScreenWebView get() = webView
