/*
 * Dagger module that contributes ViewModelFactory<LoyaltySpendViewModel> as a
 * ViewModelProvider.Factory into a multibound map keyed by LoyaltySpendViewModel::class, so the
 * factory can be found by the view-model class.
 */
package ru.ralnotra.android.feature.loyalty.spend

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltySpendModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySpendViewModel::class)
    fun bindLoyaltySpendViewModelFactory(viewModelFactory: ViewModelFactory<LoyaltySpendViewModel>): ViewModelProvider.Factory

}
