/*
 * Deferred producer that asks the provider for the OfferCodeScannedViewModel factory each time it
 * is invoked.
 */
package unnamed
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedViewModel

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryProducer(val provider: ViewModelFactoryProvider) : Function0<Any?> {

    override fun invoke(): Any? {
        return provider.getViewModelFactory(OfferCodeScannedViewModel::class.java)
    }
}
