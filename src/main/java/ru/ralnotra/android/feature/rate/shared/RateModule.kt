/*
 * Adds the factory for RateViewModel to a Dagger map keyed by view-model class, so a provider that
 * reads that map can find the factory for this screen.
 */
package ru.ralnotra.android.feature.rate.shared

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class RateModule {
    @Binds
    @IntoMap
    @ViewModelKey(RateViewModel::class)
    abstract fun bindRateViewModelFactory(factory: ViewModelFactory<RateViewModel>): ViewModelProvider.Factory
}
