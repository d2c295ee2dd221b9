/*
 * Adds a ViewModelProvider.Factory to a Dagger map, keyed by class, for each of the cart, ordering
 * and QR threshold card view models. Each @Binds entry has no body and exposes the typed
 * ViewModelFactory as the general Factory interface. A new card variant needs its own entry with a
 * distinct key, because a duplicate key fails when the graph is built.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.thresholdofferscard.cart.CartThresholdOffersCardViewModel
import ru.ralnotra.android.feature.thresholdofferscard.ordering.OrderingThresholdOffersCardViewModel
import ru.ralnotra.android.feature.thresholdofferscard.qr.QrThresholdOffersCardViewModel

@Module
internal interface ThresholdOffersModule {

    @Binds
    @IntoMap
    @ViewModelKey(CartThresholdOffersCardViewModel::class)
    fun bindCartThresholdOffersCardViewModelFactory(
            factory: ViewModelFactory<CartThresholdOffersCardViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(OrderingThresholdOffersCardViewModel::class)
    fun bindOrderingThresholdOffersCardViewModelFactory(
            factory: ViewModelFactory<OrderingThresholdOffersCardViewModel>
    ): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(QrThresholdOffersCardViewModel::class)
    fun bindQrThresholdOffersCardViewModelFactory(
            factory: ViewModelFactory<QrThresholdOffersCardViewModel>
    ): ViewModelProvider.Factory
}
