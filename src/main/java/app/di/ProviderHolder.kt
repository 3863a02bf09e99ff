package app.di

import androidx.lifecycle.ViewModelProvider
import factory.ToeflContentsViewModelFactory
import java.util.function.Supplier

/**
 * The dashboard's and TOEFL screen's view-model factories from the container. The module a screen
 * hands it (ComponentRegistrarImpl(4), DialogHelper(5)) provides nothing of its own.
 */
class ProviderHolder(private val appComponent: AppComponent, dialogHelper: Any) {
    val factoryProvider: Supplier<ViewModelProvider.Factory> = Supplier { appComponent.dashboardViewModelFactory }

    fun getToeflFactory(): ToeflContentsViewModelFactory = appComponent.toeflContentsViewModelFactory
}
