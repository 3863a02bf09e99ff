package components

import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import modules.ComponentModule
import java.util.function.Supplier

/**
 * The splash's and login's view-model factory from the container, told apart by the module the
 * screen hands it: the splash's ComponentModule(5), login's DialogHelper(4).
 */
class FactoryComponent(private val appComponent: AppComponent, module: Any, index: Int) {
    val factoryProvider: Supplier<ViewModelProvider.Factory> = Supplier {
        if (module is ComponentModule) appComponent.splashViewModelFactory else appComponent.loginViewModelFactory
    }
}
