/*
 * Re-adds the products of an existing order to the cart and, on request, its offer-type special
 * products. First it checks, on the Default dispatcher, that no product would pass 99 units in the
 * cart, and it returns that error before anything is written. Then, on the IO dispatcher, it
 * resolves the bound restaurant, converts the order products into cart products and puts each one.
 * Offers are handled only when requested and only after every simple product has succeeded. Each
 * offer gets per-set selections built from ordering info for the order's store.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asBound
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.compoundProductToCartProduct
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductService
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase
import ru.ralnotra.android.domain.ordering.conversion.toUserSelection
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class PutOrderToCartUseCase @Inject constructor(
    private val compoundFromOrderProductDto: CompoundProductFromOrderProductUseCase,
    private val compoundOfferFromSpecialProductDto: CreateCompoundOfferFromSpecialProductDtoUseCase,
    private val putCartProductUseCase: PutCartProductUseCase,
    private val putOfferToCartUseCase: PutOfferToCartUseCase,
    private val getCartItemsUseCase: GetCartItemsUseCase,
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
) {

    /**
     * Convenience overload that never adds special products.
     */
    suspend operator fun invoke(dto: OrderDto): Result<Unit> {
        return invoke(dto, includeSpecialProducts = false)
    }

    suspend operator fun invoke(
        dto: OrderDto,
        includeSpecialProducts: Boolean
    ): Result<Unit> {

        val quantityCheckResult = withContext(Dispatchers.Default) {
            // Only the first emission of the cart is read. If that result holds no data, items is
            // null and the check starts from an empty map.
            val items = getCartItemsUseCase()
                .asFlow()
                .first()
                .getOrNull()

            val addedProducts = items?.filterIsInstance<CartItem.CartProduct>()

            // Totals existing cart quantities per product id. For example, two cart entries of
            // product A with quantities 3 and 4 give A to 7.
            val knownProductQuantity = addedProducts?.groupBy {
                it.productId
            }?.mapValues { (_, products) ->
                products.sumOf { it.quantity }
            }.orEmpty().toMutableMap()

            // Running totals are written back, so repeated lines in the order also count. With A
            // at 7 in the cart, order lines of 50 and 45 give 57 and then 102, which returns the
            // error.
            dto.products?.forEach {

                val currentQuantity = knownProductQuantity[it.productId] ?: 0
                val resultQuantity = currentQuantity + it.quantity
                // a single product may not exceed 99 units in the cart
                if (resultQuantity > 99) {
                    return@withContext Result.Error(AddOrderToCartAmountExceededFailure)
                }
                knownProductQuantity[it.productId] = resultQuantity
            }
            return@withContext Result.Success<Unit>(Unit)
        }

        if (quantityCheckResult is Result.Error) return quantityCheckResult

        return withContext(Dispatchers.IO) {

            // Null unless the binding is to a restaurant; the null is passed on to each put as is.
            val restaurantId = getOrderingBoundDataUseCase()
                .map { if (it.bindType == BoundData.BindType.RESTAURANT) it.bindId else null }
                .asFlow()
                .first()

            val cartProducts = compoundFromOrderProductDto.invoke(dto.products.orEmpty())
                .map { it.compoundProductToCartProduct() }

            // Every product is put even after a failure. A failed put replaces the accumulator and
            // a successful one keeps it, so the result is the last error seen, or Success.
            val simpleProductsResult = cartProducts.fold<_, Result<Unit>>(Result.Success(Unit)) { acc, product ->

                (putCartProductUseCase(product, restaurantId) as? Result.Error) ?: acc
            }

            // Without special products, or after any simple-product error, the simple result is
            // final.
            if (simpleProductsResult is Result.Error || !includeSpecialProducts) return@withContext simpleProductsResult

            val offersDto =
                dto.specialProducts?.filter {
                    // Only special products whose service matches the Offers id are turned into
                    // offers.
                    it.service == OrderSpecialProductService.Offers.id
                }.orEmpty()

            val offers = compoundOfferFromSpecialProductDto(offersDto)

            // Starts from the simple result, which is Success at this point. Offers follow the
            // same last-error rule as simple products.
            val offersResult = offers.fold<_, Result<Unit>>(simpleProductsResult) { acc, offer ->

                val restaurant = getFullRestaurantUseCase(dto.storeId)
                    .asFlow()
                    .first()
                    ?: return@fold acc
                // The restaurant is fetched again for each offer. If it or its id is missing, that
                // offer is skipped and the accumulator is kept.
                val currentRestaurantId = restaurant.id ?: return@fold acc
                // an offer is skipped entirely if any of its products has no ordering info
                val productSelections = buildMap {
                    (offer.productSets + offer.productsSetsWithIds).forEach { (productSetId, product) ->
                        val userSelection = product.compoundProductToCartProduct().toUserSelection()
                        // Ordering info is looked up for the product bound to the order's
                        // restaurant, with the distribution check skipped.
                        val orderingProduct = getOrderingProductInfoUseCase(
                            boundProductId = product.product.productId.asBound(
                                type = BoundData.BindType.RESTAURANT,
                                key = currentRestaurantId,
                            ),
                            distributionChannelParameter = DistributionChannelParameter.SkipDistributionCheck
                        ).asFlow().first().getOrNull()?.orderingProduct ?: return@fold acc
                        // A product counts as main only if it is, by reference, one of the entries
                        // in productsSetsWithIds.
                        val mainProduct = offer.productsSetsWithIds.any {
                            it.second === product
                        }
                        // Keyed by set id, so a later product with the same set id overwrites an
                        // earlier one.
                        this[productSetId] = OrderingOfferProductSelections(
                            productSetId,
                            orderingProduct,
                            mainProduct,
                            userSelection
                        )
                    }
                }

                // A failed put becomes the accumulator. Later offers are still attempted.
                putOfferToCartUseCase(offer.offer, productSelections, null, false, null, null)
                    .let {
                        if (it is Result.Error) it else acc
                    }
            }

            return@withContext offersResult
        }
    }
}
