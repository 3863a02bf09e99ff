/*
 * Exposes the container's view-model factories to the screens.
 */
package app.di

import com.ap.apepathasala.di.ViewModelFactory
import factory.ToeflContentsViewModelFactory
import javax.inject.Provider

/**
 * Hands the dashboard / contents factory and the TOEFL factory out of the container; the module a
 * screen passes in is not read.
 */
class ProviderHolder(private val appComponent: AppComponent, dialogHelper: Any) {
    /**
     * Each get() builds a fresh ViewModelFactory, just as each getToeflFactory() call builds a
     * fresh TOEFL factory.
     */
    val factoryProvider = Provider { ViewModelFactory(appComponent) }

    fun getToeflFactory() = ToeflContentsViewModelFactory(appComponent)
}
