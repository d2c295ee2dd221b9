/*
 * A Dagger module that binds ViewModelFactory<ScannerViewModel> into a multibound map of
 * ViewModelProvider.Factory under the ScannerViewModel class key, so the factory can be looked up
 * by view model class when the view model is injected.
 */
package ru.ralnotra.android.feature.scanner

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class ScannerModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScannerViewModel::class)
    abstract fun bindScannerViewModel2Factory(
        factory: ViewModelFactory<ScannerViewModel>
    ): ViewModelProvider.Factory
}
