/*
 * A zero-argument function that, on each call, asks the given ViewModelFactoryProvider for the
 * ViewModelProvider.Factory of OrderingLoyaltyOfferCardViewModel; the result may be null.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.offers.loyalty.OrderingLoyaltyOfferCardViewModel
import androidx.lifecycle.ViewModelProvider

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelActivityFactoryGetter(private val provider: ViewModelFactoryProvider) :
    Function0<ViewModelProvider.Factory?> {
    override operator fun invoke(): ViewModelProvider.Factory? {
        return provider.getViewModelFactory(OrderingLoyaltyOfferCardViewModel::class.java)
    }
}
