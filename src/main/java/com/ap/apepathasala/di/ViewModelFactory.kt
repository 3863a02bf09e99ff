/*
 * Builds view models for ViewModelProvider from the shared container fields.
 */
package com.ap.apepathasala.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.ap.apepathasala.presentation.viewmodels.ContentsViewModel
import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel

/**
 * Makes the dashboard's and the contents screens' view models from the container.
 */
class ViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    /**
     * Only DashboardViewModel is matched by class; any other requested class gets a
     * ContentsViewModel, and cast throws ClassCastException when that class is neither
     * ContentsViewModel nor a supertype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        if (modelClass == DashboardViewModel::class.java)
            DashboardViewModel(appComponent.sharedPreferenceUseCase, appComponent.contentsRepository, appComponent.checkInternetConnectionUseCase, appComponent.logoutUseCase)
        else ContentsViewModel(appComponent.pdfUseCase, appComponent.downloadManager, appComponent.browsingHistoryUseCase))!!
}
