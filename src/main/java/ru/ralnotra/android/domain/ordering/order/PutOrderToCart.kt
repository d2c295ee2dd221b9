/*
 * Copies a past order into the cart. It first checks, against the cart's current contents, that no
 * product id would go over 99 units, and returns early with AddOrderToCartAmountExceededFailure if
 * one would. Otherwise it adds the order's products one at a time. When asked, it then adds the
 * order's offer special products. Each LiveData source is read once through asFlow().first(). A
 * failed add does not stop the remaining adds, and the last error seen becomes the result.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asBound
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.compoundProductsToCartProducts
import ru.ralnotra.android.common.model.ordering.toCartProduct
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductService
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.cart.PutCartProduct
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase
import ru.ralnotra.android.domain.ordering.conversion.toUserSelection
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

class PutOrderToCart @Inject constructor(
    private val compoundFromOrderProductDto: CompoundProductFromOrderProduct,
    private val compoundOfferFromSpecialProductDto: CreateCompoundOfferFromSpecialProductDtoUseCase,
    private val putCartProduct: PutCartProduct,
    private val putOfferToCart: PutOfferToCartUseCase,
    private val getCartItems: GetCartItemsUseCase,
    private val getOrderingBoundData: GetOrderingBoundData,
    private val getOrderingProductInfo: GetOrderingProductInfoUseCase,
    private val getFullRestaurant: GetFullRestaurant
) {

    /**
     * Lets Java callers omit includeSpecialProducts, which then defaults to false.
     */
    @JvmOverloads
    suspend operator fun invoke(
        orderDto: OrderDto,
        includeSpecialProducts: Boolean = false
    ): Result<Unit> {
        val quantityCheckResult: Result<Unit> = withContext(Dispatchers.Default) {
            val cartResult = getCartItems().asFlow().first()
            // Only CartProduct entries are counted. If the cart read fails or is empty, the check
            // runs against the order quantities alone.
            val cartItems = cartResult.getOrNull().orEmpty().mapNotNull { it as? CartItem.CartProduct }
            // Sums per product id because one product can sit in several cart lines. For example,
            // lines of 40 and 30 for id X give 70, and an order with 30 more of X makes 100.
            val cartItemsQuantityMap = cartItems.groupBy { it.productId }
                .mapValues { entityList -> entityList.value.sumOf { it.quantity } }

            // No product may end up in the cart more than 99 times
            orderDto.products.orEmpty().groupBy { it.productId }
                .mapValues { entry -> entry.value.sumOf { it.quantity } }
                .forEach { (productId, quantity) ->
                val cartQuantity = cartItemsQuantityMap[productId] ?: 0
                // The limit is exclusive of 99: a combined total of exactly 99 passes, while 100
                // fails.
                if (quantity + cartQuantity > 99) {
                    return@withContext Result.Error(AddOrderToCartAmountExceededFailure)
                }
            }
            Result.Success(Unit)
        }
        // Returning here means nothing is added, so the cart is left untouched when the limit is
        // hit.
        if (quantityCheckResult is Result.Error) return quantityCheckResult

        return withContext(Dispatchers.IO) {
            var result: Result<Unit> = Result.Success(Unit)

            // A bind id is passed only when the current binding is a restaurant. Any other bind
            // type gives null.
            val boundId = getOrderingBoundData().map {
                if (it.bindType == BoundData.BindType.RESTAURANT) it.bindId else null
            }.asFlow().first()

            val products = compoundFromOrderProductDto(orderDto.products.orEmpty())
                .compoundProductsToCartProducts()

            products.forEach { cartProduct ->
                val putResult = putCartProduct(cartProduct, boundId)
                // Errors do not abort the loop, so later products are still added, and only the
                // most recent error is kept.
                if (putResult is Result.Error) result = putResult
            }

            // Special products are tried only if every regular product was added without error.
            if (result is Result.Success && includeSpecialProducts) {
                val specialProducts = orderDto.specialProducts
                    ?.filter { product -> product.service == OrderSpecialProductService.Offers.id }
                    ?: emptyList()
                val offers = compoundOfferFromSpecialProductDto(specialProducts)
                offers.forEach offer@{ compoundOffer ->
                    val restaurant =
                        getFullRestaurant(orderDto.storeId).asFlow().first() ?: return@offer
                    val restaurantId = restaurant.id ?: return@offer

                    // Both lists hold pairs of product set id and product. If an id repeats,
                    // associate keeps the last pair.
                    val rewards = compoundOffer.productSets + compoundOffer.productsSetsWithIds
                    val selectionMap = rewards.associate { (productSetId, product) ->
                        val productID = product.toCartProduct().toUserSelection()

                        val offerProductInfo = getOrderingProductInfo(
                            product.product.productId.asBound(
                                BoundData.BindType.RESTAURANT,
                                restaurantId
                            ),
                            DistributionChannelParameter.SkipDistributionCheck
                        ).asFlow().first()
                        // Missing product info leaves the associate lambda and skips the whole
                        // offer, so it is not partly added.
                        val orderingProduct =
                            offerProductInfo.getOrNull()?.orderingProduct ?: return@offer

                        // Products coming from the sets with ids are matched by identity
                        val addToCart = compoundOffer.productsSetsWithIds.any { it.second === product }
                        productSetId to
                            OrderingOfferProductSelections(productSetId, orderingProduct, addToCart, productID)
                    }

                    // The selections are keyed by product set id, matching what putOfferToCart
                    // receives.
                    val resultForOffer = putOfferToCart(compoundOffer.offer, selectionMap)
                    if (resultForOffer is Result.Error) result = resultForOffer
                }
            }

            // Success unless some product or offer put returned an error.
            return@withContext result
        }
    }
}
