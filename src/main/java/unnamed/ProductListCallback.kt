/*
 * When invoked, stores the received list as the product's description items, then calls
 * updateDetails.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.product.ProductDetailsLiveData

class ProductListCallback(val product: ProductDetailsLiveData) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        product.descriptionItems = p1
        product.updateDetails()
    }
}
