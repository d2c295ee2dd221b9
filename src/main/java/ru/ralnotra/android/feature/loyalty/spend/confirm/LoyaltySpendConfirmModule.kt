/*
 * Adds the factory for LoyaltySpendConfirmViewModel to the Dagger map of view model factories,
 * keyed by that class, so the fragment's ViewModelInjector can build it.
 */
package ru.ralnotra.android.feature.loyalty.spend.confirm

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltySpendConfirmModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySpendConfirmViewModel::class)
    fun bindLoyaltySpendConfirmViewModelFactory(factory: ViewModelFactory<LoyaltySpendConfirmViewModel>): ViewModelProvider.Factory
}
