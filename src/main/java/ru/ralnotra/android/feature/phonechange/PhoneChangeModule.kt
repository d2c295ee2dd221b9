/*
 * Registers with Dagger a ViewModelProvider.Factory map entry, keyed by PhoneChangeViewModel's
 * class, for building that view model.
 */
package ru.ralnotra.android.feature.phonechange

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class PhoneChangeModule {

    /**
     * Binds needs no body: Dagger uses the injected generic factory itself as the map value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhoneChangeViewModel::class)
    abstract fun bindAuthViewModelFactory(
        factory: ViewModelFactory<PhoneChangeViewModel>
    ): ViewModelProvider.Factory

}
