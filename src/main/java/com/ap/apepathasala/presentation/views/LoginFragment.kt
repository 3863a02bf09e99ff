/*
 * Login screen whose layout is bound to a LoginViewModel, and which observes that model's
 * loginResult. The order of calls matters. onCreate builds the view model through a factory taken
 * from the app container, onCreateView puts that model into the binding, and onViewCreated
 * attaches the observer. Back closes the whole activity, and onStart repeats the device security
 * check.
 */
package com.ap.apepathasala.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.viewmodels.LoginViewModel
import components.FactoryComponent
import app.binding.LoginBindingBase
import app.ui.callbacks.TaggedCallback
import dialogs.DialogHelper
import factories.LoginViewModelFactory

class LoginFragment : Fragment() {


    lateinit var binding: LoginBindingBase
    lateinit var navController: NavController
    lateinit var viewModel: LoginViewModel

    override fun onStart() {
        super.onStart()
        val app = requireActivity().application as App
        val securityCheckResult = App.checkDeviceSecurity(requireActivity().application)
        // The case-insensitive checks only show a dialog; nothing here stops the login screen.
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

        navController = Navigation.findNavController(view)

        // Finishing the activity means back from login never shows whatever screen lay beneath it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        // The observer follows the view's lifecycle, so it stops when the view is destroyed even
        // though the fragment lives on. The callback receives the tag 0 and this fragment.
        viewModel.loginResult.observe(viewLifecycleOwner,
            TaggedCallback(0, this)
        )
    }

    /**
     * Clearing FLAG_NOT_TOUCHABLE gives touch input back to the window along with hiding the
     * footer.
     */
    fun hideProgress() {
        binding.progressBinding.footerLayout.visibility = View.GONE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (requireActivity().application as App).container
        // The provided factory is cast to LoginViewModelFactory; any other type throws
        // ClassCastException here.
        val factory = FactoryComponent(appComponent, DialogHelper(4), 0).factoryProvider.get() as LoginViewModelFactory
        // Scoped to this fragment, the provider returns the same LoginViewModel across
        // configuration changes. It must exist before onCreateView binds it.
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // With a lifecycle owner, LiveData bound in the layout updates the views automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

}
