/*
 * Adds a Dagger binding that puts the ViewModelFactory for LoyaltySectionDetailsViewModel into a
 * multibound map keyed by that class, so looking up a factory by ViewModel class finds it.
 */
package ru.ralnotra.android.feature.loyalty.section

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltySectionDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySectionDetailsViewModel::class)
    fun bindLoyaltySectionDetailsViewModelFactory(
        factory: ViewModelFactory<LoyaltySectionDetailsViewModel>
    ): ViewModelProvider.Factory
}
