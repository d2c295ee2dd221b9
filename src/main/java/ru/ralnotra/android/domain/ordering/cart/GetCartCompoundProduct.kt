/*
 * Builds a live view of one cart line as a CompoundProduct. Data moves through a chain of
 * switchMap steps: the cart product by cart id, then the catalog bound to that product's id, then
 * the product ids gathered from the catalog, then the complex products for those ids, and finally
 * the assembled CompoundProduct. When an upstream LiveData emits again, each switchMap drops the
 * downstream source it had built and builds a new one from that point. A non-success result at the
 * first two steps is emitted as is and goes no further down the chain.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.GetCartProductUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase

class GetCartCompoundProduct @Inject constructor(
    private val getOrderingCatalog: GetOrderingCatalogUseCase,
    private val getCartProduct: GetCartProductUseCase,
    private val getOrderingComplexProducts: GetOrderingComplexProductsUseCase
) {

    operator fun invoke(
        boundCartId: BindParams<String>,
        distributionChannel: DistributionChannel,
        useCompositionDefaultQuantity: Boolean
    ): LiveData<Result<CompoundItem.CompoundProduct>> {
        // The data of the bound params is the cart id, which is used to look up the cart product.
        return getCartProduct.invoke(boundCartId.bind.data).switchMap { cartProductResult ->
            if (cartProductResult is Result.Success) {
                val cartProduct = cartProductResult.data
                // The original binding is kept, but its data becomes a set holding only this
                // product's id, so the catalog is asked only for this product. The invalidate flag
                // is passed on unchanged.
                val bindParams = boundCartId.bind.run {
                    BoundData(
                        bindType = bindType,
                        bindId = bindId,
                        data = setOf(cartProduct.productId),
                        isAuto = isAuto
                    )
                }
                (getOrderingCatalog(BindParams(bindParams, boundCartId.invalidate))).switchMap { catalogResult ->
                    if (catalogResult is Result.Success) {
                        val catalog = catalogResult.data
                        // Получаем все продукты, участвующие в корзине
                        (
                            ((liveData(Dispatchers.Default) {
                                        emit(
                                            GetCartCompoundItemsUseCase.flatMapToProductIds(
                                                listOf(cartProduct),
                                                catalog.productsMap
                                            )
                                        )
                                    }).distinctUntilChanged()).switchMap { ids ->
                                if (ids.isNotEmpty()) {
                                    // Complex products are requested only for a non-empty id list.
                                    getOrderingComplexProducts(ids, catalog)
                                } else {
                                    // With no ids, an empty list is emitted at once, and the
                                    // product map built below is then empty.
                                    MutableLiveData(emptyList())
                                }
                            }).map { products ->
                            Result.Success(
                                GetCartCompoundItemsUseCase.toCompoundProduct(
                                    cartItem = cartProduct,
                                    productMap = products.associateBy { it.productId },
                                    productExtensionMap = catalog.productsMap,
                                    distributionChannel = distributionChannel,
                                    useCompositionDefaultQuantity = useCompositionDefaultQuantity
                                )
                            ) as Result<CompoundItem.CompoundProduct>
                        }
                    } else {
                        // A catalog result that is not a success is wrapped in a single-value
                        // LiveData and passed on as the final result.
                        MutableLiveData(catalogResult as Result<CompoundItem.CompoundProduct>)
                    }
                }
            } else {
                // A cart-product result that is not a success skips the catalog step entirely and
                // becomes the final result.
                MutableLiveData(cartProductResult as Result<CompoundItem.CompoundProduct>)
            }
        }
    }
}
