/*
 * Dagger module that puts ViewModelFactory<LoyaltySpendCardViewModel> into a multibound map of
 * ViewModelProvider.Factory entries keyed by LoyaltySpendCardViewModel::class, so the factory can
 * be found by the view-model class.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltySpendCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySpendCardViewModel::class)
    fun bindLoyaltySpendCardViewModelFactory(viewModelFactory: ViewModelFactory<LoyaltySpendCardViewModel>): ViewModelProvider.Factory

}
