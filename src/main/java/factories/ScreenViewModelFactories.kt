/*
 * Builds the login and splash view models from the app component's shared use cases, one new
 * instance per create call.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.ap.apepathasala.presentation.viewmodels.LoginViewModel
import com.ap.apepathasala.presentation.viewmodels.SplashViewModel

class LoginViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    /**
     * modelClass only feeds the cast, so asking this factory for any other class fails there with
     * ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(LoginViewModel(appComponent.loginRepository, appComponent.sharedPreferenceUseCase, appComponent.checkInternetConnectionUseCase))!!
}

class SplashViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(SplashViewModel(appComponent.tamperRootDetectionUseCase))!!
}
