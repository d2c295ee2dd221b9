/*
 * Dagger module that adds ViewModel factories into a multibound map keyed by ViewModel class. A
 * map-based lookup can then get a factory for either promo-code ViewModel. Any new ViewModel here
 * needs its own @Binds @IntoMap entry with a matching key.
 */
package ru.ralnotra.android.feature.promocode

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessViewModel

@Module
internal interface PromoCodeModule {

    /**
     * ViewModelFactory of this type is exposed as a plain ViewModelProvider.Factory under its
     * class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GiftcardPromocodeSuccessViewModel::class)
    fun bindGiftcardPromocodeSuccessViewModelFactory(factory: ViewModelFactory<GiftcardPromocodeSuccessViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(PromoCodeProcessingViewModel::class)
    fun bindPromoCodeProcessingViewModelFactory(factory: ViewModelFactory<PromoCodeProcessingViewModel>): ViewModelProvider.Factory
}
