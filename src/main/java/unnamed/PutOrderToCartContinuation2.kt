/*
 * Re-adds the products of a past order to the cart for the current session's restaurant, then,
 * only if every product succeeded and addSpecialOffers is set, rebuilds the order's offer-service
 * special products and creates a cart offer for each. Failures do not stop either loop; the last
 * error seen is returned, otherwise Success.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.conversion.toUserSelection

import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.createBoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.compoundProductToCartProduct
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductService

class PutOrderToCartContinuation2(
    private val deps: OrderSubmitter,
    private val orderDto: OrderDto,
    private val addSpecialOffers: Boolean
) {

    suspend operator fun invoke(): Result<Unit> {
        // Takes only the first emitted session id, suspending until one is available.
        val restaurantId = deps.sessionProvider.observeSession().map { it.id }
            .asFlow()
            .first()

        val orderProducts = orderDto.products.orEmpty()
        var result: Result<Unit> = Result.Success(Unit)

        val cartProducts = deps.coroutineScope.productMapper
            .toCompoundProducts(orderProducts, addIfMissing = false)
            .map { compoundProductToCartProduct(it) }

        for (product in cartProducts) {
            val addResult = deps.orderMapper.addToCart(product, restaurantId)
            if (addResult is Result.Error) {
                // Later errors replace earlier ones, and the remaining products are still added.
                result = addResult
            }
        }

        if (result !is Result.Success || !addSpecialOffers) return result

        val offers = deps.orderGateway.buildCompoundOffers(
            orderDto.specialProducts.orEmpty()
                .filter { it.service == OrderSpecialProductService.Offers.id },
            false
        )

        offers.forEach { offer ->
            val restaurant = deps.deviceInfo.merge(deps.deviceInfo.store.getById(orderDto.restaurantId))
                .asFlow()
                .first()
                ?: return@forEach
            val offerRestaurantId = restaurant.id ?: return@forEach

            // Both set lists are merged and keyed by id, so a repeated id keeps the last entry.
            val offerProductSelections = (offer.productSets + offer.productsSetsWithIds).associate { (id, product) ->
                val userSelection = compoundProductToCartProduct(product).toUserSelection()
                val orderingOfferProduct = deps.orderNotifier.observeProductInfo(
                        createBoundData(
                            dataId = product.product.id,
                            type = BoundData.BindType.RESTAURANT,
                            context = offerRestaurantId
                        ),
                        DistributionChannelParameter.SkipDistributionCheck
                    )
                    .asFlow()
                    .first()
                    .getOrNull()
                    ?.orderingProduct
                    // a product without info skips the whole offer
                    ?: return@forEach

                id to OrderingOfferProductSelections(
                    id,
                    orderingOfferProduct,
                    offer.productSets.any { it.second === product },
                    userSelection
                )
            }

            val offerResult = deps.orderValidator.createCartOffer(
                offer.offer,
                offerProductSelections
            )
            // Result was Success on entry to this loop, so any offer error here becomes the
            // returned value, the last one winning.
            if (offerResult is Result.Error) {
                result = offerResult
            }
        }

        return result
    }
}
