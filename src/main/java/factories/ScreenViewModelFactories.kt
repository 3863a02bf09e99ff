package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.ap.apepathasala.presentation.viewmodels.LoginViewModel
import com.ap.apepathasala.presentation.viewmodels.SplashViewModel

class LoginViewModelFactory(private val c: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(LoginViewModel(c.loginRepository, c.sharedPreferenceUseCase, c.fileRepository))!!
}

class SplashViewModelFactory(private val c: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(SplashViewModel(c.tamperRootDetectionUseCase))!!
}
