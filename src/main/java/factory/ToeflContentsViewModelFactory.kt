package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.ap.apepathasala.presentation.viewmodels.ToeflContentsViewModel

class ToeflContentsViewModelFactory(private val c: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        ToeflContentsViewModel(c.toeflContentUseCase, c.fileRepository, c.sharedPreferenceUseCase, c.pdfUseCase))!!
}
