/*
 * Builds a live ordering view of one catalog product for a city or restaurant binding by merging
 * several sources: the bound product node, the restaurant's availability and current menu type,
 * the ordering catalog and the cart. The restaurant is loaded once, and both availability and the
 * current menu type are derived from it. Availability and menu type are paired, then combined with
 * the node, catalog and cart results. When all three results succeed, a coroutine turns the node
 * into an ordering node using the current time, complex products and recommendations. Otherwise
 * the first error is forwarded, in a fixed priority order.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import javax.inject.Inject

import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.toOrderingProductNode
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodeUseCase
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetOrderingProductNodeUseCase @Inject constructor(
    @Ordering private val productNodeRepo: ProductNodeRepository,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getCartProductsUseCase: GetCartProductsUseCase,
    private val personalizationRepository: PersonalizationRepository,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {
    private val getProductNodeUseCase =
        GetProductNodeUseCase(productNodeRepo)

    operator fun invoke(
        bindParams: BindParams<String>,
        distributionChannelParameter: DistributionChannelParameter,
        selectedMenuType: MenuType?,
        withCache: Boolean = true
    ): LiveData<Result<BoundData<OrderingCatalogNode.OrderingProductNode>>> {
        return when {
            // A NONE binding fails at once with ConflictFailure.Empty, and no other source is
            // queried.
            bindParams.bind.bindType == BoundData.BindType.NONE -> MutableLiveData(Result.Error(ConflictFailure.Empty))
            else -> {
                // Only a restaurant binding yields an id; a city binding leaves restaurant as a
                // constant null LiveData, so every restaurant-derived value below sees null.
                val restaurantId = if (bindParams.bind.bindType == BoundData.BindType.RESTAURANT) bindParams.bind.bindId else null
                val restaurant = restaurantId?.let { getFullRestaurantUseCase(it) }
                    ?: MutableLiveData<RestaurantExt?>(null)
                // A city binding is always available. A restaurant is available if it offers
                // ordering delivery (delivery channel) or is available (restaurant channel). A
                // restaurant that is still null counts as unavailable.
                val available = when (bindParams.bind.bindType) {
                    BoundData.BindType.NONE -> MutableLiveData(false)
                    BoundData.BindType.CITY -> MutableLiveData(true)
                    BoundData.BindType.RESTAURANT -> restaurant.map { restaurantNullable ->
                        restaurantNullable?.let {
                            when (distributionChannelParameter.distributionChannel) {
                                DistributionChannel.DELIVERY -> it.restaurant.orderingDelivery
                                DistributionChannel.RESTAURANT -> it.isAvailable
                            }
                        } ?: false
                    }
                }
                    .distinctUntilChanged()
                // The menu type comes from the day part available now, read from the delivery
                // schedule or the restaurant schedule by channel; it is null for a city binding or
                // a missing schedule.
                val currentMenuType = restaurant
                    .switchMap<RestaurantExt?, DayPartSchedule?> { restaurantNullable ->
                        restaurantNullable?.let {
                            when (distributionChannelParameter.distributionChannel) {
                                DistributionChannel.DELIVERY -> getDeliveryScheduleUseCase(it.id)
                                DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(it)
                            }
                        } ?: MutableLiveData<DayPartSchedule?>(null)
                    }
                    .map { it?.availableNow?.menuType }
                    .distinctUntilChanged()

                // Emits only after both sources have delivered at least one value
                val restaurantAvailabilityPair = MediatorLiveData<Pair<MenuType?, Boolean?>>()

                // Counters start at -1, and each source's first emission raises its counter to 0.
                // For example, if currentMenuType emits first, its count becomes 0 but
                // availableCount is still -1, so nothing is set. When available then emits, both
                // counts are 0 and the pair (menuType, available) is published. Later emissions
                // from either source republish the pair with the other's latest value.
                var currentMenuTypeCount = -1
                var availableCount = -1
                restaurantAvailabilityPair.addSource(currentMenuType,
                    Observer { currentMenuTypeNew -> currentMenuTypeCount += 1; if (availableCount >= 0) restaurantAvailabilityPair.value = currentMenuTypeNew to available.value })
                restaurantAvailabilityPair.addSource(available,
                    Observer { availableNew -> availableCount += 1; if (currentMenuTypeCount >= 0) restaurantAvailabilityPair.value = currentMenuType.value to availableNew })

                // Invalidation is forced off for the node request, so only the catalog request
                // below honours bindParams.invalidate.
                val boundProductNode = getProductNodeUseCase(bindParams.copy(invalidate = false), withCache)
                // The catalog is bound to the same type and id, but with an empty set as the third
                // BoundData argument.
                val boundCatalog =
                    getOrderingCatalogUseCase(BindParams(BoundData(bindParams.bind.bindType, bindParams.bind.bindId, emptySet()), bindParams.invalidate))
                val cartItems = getCartProductsUseCase()
                // switchMap drops the previous inner LiveData on each combined emission, so a
                // stale conversion still in progress never reaches observers.
                return combineLatest(boundProductNode, restaurantAvailabilityPair, boundCatalog, cartItems)
                    .switchMap { (boundNodeResult, menuTypeToAvailable, catalogResult, cartProductsResult) ->
                        if (boundNodeResult is Result.Success && catalogResult is Result.Success && cartProductsResult is Result.Success) {
                            liveData {
                                // The Boolean half is the availability value; it decides below
                                // whether distribution checks apply.
                                val (menuType, afterRestaurantSelected) = menuTypeToAvailable
                                val boundNode = boundNodeResult.data
                                val node = boundNode.data
                                // Only the first emitted time is used; later time changes do not
                                // re-run this block unless another source emits.
                                val currentTime = getCurrentTime(bindParams.bind).asFlow().first()
                                // If the node maps to no combo ids, the complex-products lookup is
                                // skipped entirely.
                                val productIdToMapComboId =
                                    node.getMcComboIds(catalogResult.data.mcCombosMap)
                                val complexProducts =
                                    if (productIdToMapComboId.isEmpty()) emptyMap()
                                    else getOrderingComplexProductsUseCase(
                                        productIdToMapComboId, catalogResult.data
                                    ).asFlow().first()
                                        .associateBy { it.productId }
                                // When the restaurant or city is available, the caller's channel
                                // parameter is passed; otherwise SkipDistributionCheck is passed.
                                // forceAvailable is always true here.
                                val orderingNode = toOrderingProductNode(node,
                                    bindParams.bind.bindType,
                                    afterRestaurantSelected!!,
                                    cartProductsResult.data,
                                    menuType,
                                    selectedMenuType,
                                    catalogResult.data,
                                    complexProducts,
                                    currentTime,
                                    if (afterRestaurantSelected) distributionChannelParameter else DistributionChannelParameter.SkipDistributionCheck,
                                    forceAvailable = true,
                                    vmCombos = withTimeoutOrNull(0L) {
                                        personalizationRepository.getCatalogRecommendations()
                                            .asFlow().first()
                                    }?.get(selectedMenuType)?.productIdsWithSlotIds)
                                // A null node from toOrderingProductNode is reported as
                                // ConflictFailure.Empty.
                                emit(orderingNode?.let { node -> Result.Success(BoundData(boundNode.bindType, boundNode.bindId, node, boundNode.isAuto)) }
                                    ?: Result.Error(ConflictFailure.Empty))
                            }
                        } else when {
                            // Errors are forwarded in priority order: node, then catalog, then
                            // cart. If no result is an error but not all have succeeded,
                            // ConflictFailure.Empty is emitted.
                            boundNodeResult is Result.Error -> MutableLiveData(boundNodeResult)
                            catalogResult is Result.Error -> MutableLiveData(catalogResult)
                            cartProductsResult is Result.Error -> MutableLiveData(cartProductsResult)
                            else -> MutableLiveData(Result.Error(ConflictFailure.Empty))
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * For a simple node, this looks up its product id in mcCombosMap and returns an empty list
         * if the id is absent. A compound node concatenates its children's lists in order, keeping
         * duplicates. For example, children with product ids 1 and 2 and the map {1: [10, 11]}
         * give [10, 11].
         */
        internal fun CatalogNode.ProductNode.getMcComboIds(mcCombosMap: Map<Long, List<Long>>): List<Long> = when (this) {
            is CatalogNode.ProductNode.SimpleProductNode ->
                mcCombosMap[product.productId] ?: emptyList()
            is CatalogNode.ProductNode.CompoundProductNode -> arrayListOf<Long>().apply {
                // Recursion lets compound nodes nested at any depth contribute their leaves' combo
                // ids.
                nodes.forEach { addAll(it.getMcComboIds(mcCombosMap)) }
            }
        }
    }
}
