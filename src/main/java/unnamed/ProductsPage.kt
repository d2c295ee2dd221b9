/*
 * Exposes a products response as a counted data set: each item becomes a ProductPriceState, and
 * lastUpdated serves as the key.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.ProductsResponse

class ProductsPage(response: ProductsResponse) : CountedDataSet<ProductPriceState> {
    private val items: ArrayList<ProductPriceState> =
        ArrayList(response.items.map { ProductPriceState(it) })
    /**
     * Fixed at construction; it equals the number of wrapped items.
     */
    private val count: Int = response.items.size
    private val timestamp = response.lastUpdated

    override fun getKey() = timestamp
    override fun getCount() = count
    override fun getData(): List<ProductPriceState> = items
}
