/*
 * Builds the Toefl contents view model from four app component dependencies, a new instance per
 * create call. Requesting any other class throws ClassCastException in the cast.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel

class ToeflContentsViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        ToeflContentsViewModel(appComponent.toeflContentUseCase, appComponent.checkInternetConnectionUseCase, appComponent.sharedPreferenceUseCase, appComponent.pdfUseCase))!!
}
