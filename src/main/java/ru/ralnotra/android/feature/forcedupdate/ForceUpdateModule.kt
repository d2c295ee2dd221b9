/*
 * Registers ForceUpdateViewModel with Dagger. It contributes its ViewModelFactory to the
 * multibound ViewModelProvider.Factory map under the view model's class key.
 */
package ru.ralnotra.android.feature.forcedupdate

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class ForceUpdateModule {

    @Binds
    @IntoMap
    @ViewModelKey(ForceUpdateViewModel::class)
    abstract fun bindForceUpdateViewModelFactory(factory: ViewModelFactory<ForceUpdateViewModel>): ViewModelProvider.Factory
}
