/*
 * Builds a live compound product for one cart item by chaining LiveData sources. The cart product
 * is loaded first. Then the ordering catalog is loaded for that product's id under the same
 * binding. Last come the complex products for the ids found in the product and its composition.
 * Each stage uses switchMap, so a new upstream emission replaces the earlier downstream source.
 * Errors from the cart or catalog stage are passed on as the final result without loading anything
 * further.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.GetCartProductUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingComplexProductsUseCase
import javax.inject.Inject

/**
 * Метод конвертации [Product] в [CompoundItem.CompoundProduct].
 * Конвертируемый продукт берется из корзины.
 */
class GetCartCompoundProductUseCase @Inject constructor(
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getCartProductUseCase: GetCartProductUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * [boundCartId] идентификатор товара в корзине с параметрами привязки
     * [distributionChannel] канал получения заказа
     * [useCompositionDefaultQuantity] признак использования количества по умолчанию для состава
     */
    operator fun invoke(
        boundCartId: BindParams<String>,
        distributionChannel: DistributionChannel,
        useCompositionDefaultQuantity: Boolean
    ): LiveData<Result<CompoundItem.CompoundProduct>> {
        // The cart item is looked up by the data of the bind params, and every later stage reruns
        // on each of its emissions.
        return getCartProductUseCase(boundCartId.bind.data).switchMap { result ->
            when (result) {
                is Result.Error -> {
                    // An error is wrapped in a LiveData holding only that value, so the chain
                    // stops at the cart stage.
                    MutableLiveData<Result<CompoundItem.CompoundProduct>>(result)
                }
                is Result.Success -> {
                    val product = result.data
                    val bind = boundCartId.bind

                    // The catalog request keeps the bind type, bind id and auto flag of the cart
                    // binding but narrows the ids to the single cart product. It also passes the
                    // invalidate flag through.
                    val catalog = getOrderingCatalogUseCase(
                        BindParams(
                            BoundData(
                                bind.bindType,
                                bind.bindId,
                                setOf(product.productId),
                                bind.isAuto
                            ), boundCartId.invalidate
                        )
                    ).switchMap { result ->
                        when (result) {
                            is Result.Error -> {
                                // Catalog errors end the chain in the same way as cart errors,
                                // typed as the final result.
                                MutableLiveData<Result<CompoundItem.CompoundProduct>>(result)
                            }
                            is Result.Success -> {
                                val catalog = result.data
                                // Ids of the product and its composition are computed off the main thread
                                liveData(Dispatchers.Default) {
                                    emit(
                                        with(GetCartCompoundItemsUseCase) {
                                            // The list holds only the cart product, and its ids
                                            // are gathered with the catalog's product map. The
                                            // distinctUntilChanged that follows skips reloading
                                            // complex products when the same ids are emitted
                                            // again.
                                            listOf(product).flatMapToProductIds(catalog.productsMap)
                                        }
                                    )
                                }
                                    .distinctUntilChanged()
                                    .switchMap { productIds ->
                                        if (productIds.isNotEmpty()) {
                                            getOrderingComplexProductsUseCase(productIds, catalog)
                                        } else {
                                            // With no ids, an empty list is emitted so the
                                            // following map still runs and a compound product is
                                            // still built.
                                            MutableLiveData<List<Product>>(emptyList())
                                        }
                                    }
                                    .map<List<Product>, Result<CompoundItem.CompoundProduct>> { products ->
                                        val cartProduct = products.associateBy { product -> product.productId }
                                        // Loaded products are keyed by productId, so for duplicate
                                        // ids the last one wins. That map goes into the conversion
                                        // with the catalog map, the channel and the
                                        // default-quantity flag.
                                        val compoundProduct = with(GetCartCompoundItemsUseCase) {
                                            product.toCompoundProduct(
                                                cartProduct, catalog.productsMap,
                                                distributionChannel, useCompositionDefaultQuantity
                                            )
                                        }
                                        Result.Success(compoundProduct)
                                    }
                            }
                        }
                    }

                    // The catalog-based chain is the source the outer switchMap observes for a
                    // successful cart result.
                    catalog
                }
            }
        }
    }
}
