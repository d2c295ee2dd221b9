/*
 * When an element becomes fully visible, this tracks an analytics event carrying its id and the
 * screen's parameters.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun OrderingOffersViewModel.onCompletelyVisibleElement(
    elementId: String,
) {
    launchIO {
        // A linked map keeps element_id first, ahead of the added screen parameters.
        val params = linkedMapOf("element_id" to elementId)
        addScreenParams(params)

        withContext(Dispatchers.IO) {
            analytics.track("mop_product_see_element", params)
        }
    }
}
