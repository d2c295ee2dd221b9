/*
 * Dagger module that binds the generic factory for LoyaltyTransactionsViewModel into the
 * multibound map of ViewModelProvider.Factory, keyed by that view model's class.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltyTransactionsModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyTransactionsViewModel::class)
    fun bindLoyaltyTransactionsViewModelFactory(
        factory: ViewModelFactory<LoyaltyTransactionsViewModel>,
    ): ViewModelProvider.Factory
}
