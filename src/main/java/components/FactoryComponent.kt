/*
 * Picks the login or splash view-model factory by the runtime type of the module it is given.
 */
package components

import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import dialogs.DialogHelper
import factories.LoginViewModelFactory
import factories.SplashViewModelFactory
import javax.inject.Provider

/**
 * Hands out the login factory for a DialogHelper module and the splash factory for any other module.
 */
class FactoryComponent(appComponent: AppComponent, module: Any, mode: Int) {
    /**
     * Each get() builds a new factory.
     */
    val factoryProvider = Provider<ViewModelProvider.Factory> {
        if (module is DialogHelper) LoginViewModelFactory(appComponent) else SplashViewModelFactory(appComponent)
    }
}
