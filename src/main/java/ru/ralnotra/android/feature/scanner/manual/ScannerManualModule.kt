/*
 * Contributes ScannerManualViewModel's factory to the map of ViewModelProvider.Factory bindings,
 * keyed by its class, and pulls in the bindings of SurveyInputInfoModule.
 */
package ru.ralnotra.android.feature.scanner.manual

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.scanner.manual.info.SurveyInputInfoModule

@Module(includes = [SurveyInputInfoModule::class])
internal abstract class ScannerManualModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScannerManualViewModel::class)
    abstract fun bindScannerManualViewModelFactory(factory: ViewModelFactory<ScannerManualViewModel>): ViewModelProvider.Factory
}
