/*
 * Computes the product ids for the cart items against the catalog and emits them once into the
 * enclosing liveData builder.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogData

class ProductIdsLiveDataBuilder(
    private val cartItems: List<CartItem>,
    private val catalogData: CatalogData
) : suspend (LiveDataScope<Set<Long>>) -> Unit {

    override suspend fun invoke(params: LiveDataScope<Set<Long>>) {
        val catalogItems = catalogData.catalogItems

        CompoundItemMapper.collectIds(
            cartItems,
            catalogItems
        ).run {
            // There is exactly one emission per invocation. The builder runs again only when
            // CartDataMapper gets a new bind result.
            params.emit(this)
        }
    }
}
