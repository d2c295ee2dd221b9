/*
 * Indexes a product list by productId; with duplicate ids, the last product in the list wins.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product

internal object ProductsByIdMapper : (List<Product>) -> Map<Long, Product> {
    override fun invoke(productList: List<Product>): Map<Long, Product> {
        return productList.associateBy { it.productId }
    }
}
