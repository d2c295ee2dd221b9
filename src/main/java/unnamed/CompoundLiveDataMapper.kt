/*
 * Maps a pair of loaded products and an offers result to the final compound item list on a
 * background dispatcher. Every cart product is flattened out first: plain products as they are,
 * and specials as their products followed by their offer products. Each flattened product is then
 * mapped at top level with CompoundItemMapper. An offers Error is emitted in place of the list,
 * and the offers data itself is not read here.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class CompoundLiveDataMapper(
    private val cartItems: List<CartItem>,
    private val catalogData: CatalogData,
    private val distributionChannel: DistributionChannel,
    private val showOnlyAvailable: Boolean
) : (Pair<List<Product>, Result<*>>) -> LiveData<Result<List<CompoundItem>>> {

    override fun invoke(param: Pair<List<Product>, Result<*>>): LiveData<Result<List<CompoundItem>>> {
        val (products, productsResult) = param
        // A fresh builder is created for each pair. Since the caller uses switchMap, a mapping
        // still running for an older pair is dropped.
        return liveData<Result<List<CompoundItem>>>(Dispatchers.Default) {
            when (productsResult) {
                is Result.Success -> {
                    val catalogItems = catalogData.catalogItems
                    // The products are indexed by id in their original order. Ids that are
                    // repeated keep the last product.
                    val productsById = products.associateByTo(LinkedHashMap<Long, Product>()) { it.id }
                    val cartProducts = cartItems.flatMap { item ->
                        when (item) {
                            is CartItem.CartProduct -> listOf(item)
                            is CartItem.CartSpecial -> item.products + item.offerProducts.map { it.second as CartItem.CartProduct }
                        }
                    }
                    // showOnlyAvailable is passed as isLastProduct, so when it is true, sub-items
                    // without cart entries get default counts.
                    val compoundItems: List<CompoundItem> = cartProducts.map {
                        CompoundItemMapper.mapCartProduct(
                            cartProduct = it,
                            products = productsById,
                            catalogItems = catalogItems,
                            distributionChannel = distributionChannel,
                            isLastProduct = showOnlyAvailable
                        )
                    }
                    emit(Result.Success(compoundItems))
                }
                is Result.Error -> emit(productsResult)
            }
        }
    }
}
