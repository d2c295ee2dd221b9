/*
 * Binds the generic ViewModelFactory into Dagger's map of ViewModelProvider.Factory entries, keyed
 * by PickProductViewModel's class, so the view model can be looked up by type.
 */
package ru.ralnotra.android.feature.pick.product

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface PickProductModule {
    @Binds
    @IntoMap
    @ViewModelKey(PickProductViewModel::class)
    fun bindPickProductViewModel(factory: ViewModelFactory<PickProductViewModel>): ViewModelProvider.Factory
}
