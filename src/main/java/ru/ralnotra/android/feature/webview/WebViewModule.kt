/*
 * Registers WebViewViewModel in the Dagger view model map, keyed by its class, so the shared
 * ViewModelProvider.Factory can build it through ViewModelFactory.
 */
package ru.ralnotra.android.feature.webview

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class WebViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    abstract fun bindWebViewViewModel(factory: ViewModelFactory<WebViewViewModel>): ViewModelProvider.Factory

}
