/*
 * Binds a ViewModelFactory for LoyaltySpendSuccessViewModel into Dagger's multibound map under
 * that class's ViewModelKey, so lookups by this class key resolve to this factory.
 */
package ru.ralnotra.android.feature.loyalty.spend.success

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface LoyaltySpendSuccessModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltySpendSuccessViewModel::class)
    fun bindLoyaltySpendSuccessViewModelFactory(
        viewModelFactory: ViewModelFactory<LoyaltySpendSuccessViewModel>
    ): ViewModelProvider.Factory

}
