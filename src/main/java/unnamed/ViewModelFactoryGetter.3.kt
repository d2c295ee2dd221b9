/*
 * A zero-argument function that, on each call, asks the given ViewModelFactoryProvider for the
 * ViewModelFactory of OrderingLoyaltyOfferCardViewModel; the result may be null.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardViewModel
import ru.ralnotra.android.common.coupling.ViewModelFactory

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter(private val provider: ViewModelFactoryProvider) :
    Function0<ViewModelFactory?> {
    override operator fun invoke(): ViewModelFactory? {
        return provider.getViewModelFactory(OrderingLoyaltyOfferCardViewModel::class.java)
    }
}
