/*
 * Holds a nullable offers view, its listener and a mutable offer id that starts null.
 */
package unnamed

import ru.ralnotra.android.feature.start.offers.OffersBlockView

class OffersBlockBinding(
    offersBlockView: OffersBlockView?,
    offersCallback: CategoryListener?
) {

    val offersBlockView = offersBlockView
    val offersCallback = offersCallback

    var offerId: String? = null
}
