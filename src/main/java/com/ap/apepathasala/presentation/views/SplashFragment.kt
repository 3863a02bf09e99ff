/*
 * Start screen that shows a splash layout, creates a SplashViewModel and moves on to the dashboard
 * only if the device security check finds none of its three named conditions. navController is set
 * in onViewCreated, which runs before onStart, so the navigation in onStart can use it.
 */
package com.ap.apepathasala.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ap.apepathasala.R
import com.ap.apepathasala.presentation.App
import com.ap.apepathasala.presentation.viewmodels.SplashViewModel
import components.FactoryComponent
import app.binding.ImageBindingBase
import dialogs.DialogHelper
import factories.SplashViewModelFactory
import modules.ComponentModule

class SplashFragment : Fragment() {
    lateinit var navController: NavController

    override fun onStart() {
        super.onStart()
        val app = requireActivity().application as App
        val securityCheckResult = App.checkDeviceSecurity(requireActivity().application)
        // The first matching case wins. The three named results, in any letter case, only show a
        // dialog. Any other string falls to else and navigates, and this happens on every onStart.
        when {
            securityCheckResult.equals("Rooted", ignoreCase = true) -> {
                // Device is rooted, show a dialog and do not continue
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "The device has been rooted. The application won't run on rooted devices.")
            }

            securityCheckResult.equals("Tampered", ignoreCase = true) -> {
                // App is tampered, show a dialog and do not continue
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "This app has been tampered. The application will not run.")
            }

            securityCheckResult.equals("DeveloperOptions", ignoreCase = true) -> {
                // Developer options are enabled, show a dialog and do not continue
                DialogHelper.showAlert(requireActivity(), getString(R.string.app_name), "Please disable Developer options in your mobile and restart the app")
            }
            else -> {
                // Secure environment, continue the app logic
                navController.navigate(R.id.action_splashFragment_to_dahboardFragment, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (requireActivity().application as App).container
        // The factory from factoryProvider is cast to SplashViewModelFactory and throws if it is
        // another type.
        val viewModelFactory = FactoryComponent(appComponent, ComponentModule(5), 0).factoryProvider.get() as SplashViewModelFactory
        val viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding stays local, since nothing else in this fragment reads it.
        val binding: ImageBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)

        return binding.root
    }

}
