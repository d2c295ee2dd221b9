/*
 * Turns a bound list of recommended product ids into a live list of orderable product nodes for
 * one distribution channel. Four LiveData sources are each deduplicated and then combined: the
 * ordering catalog, the menu type available right now, whether ordering is open, and the product
 * nodes looked up through each product's catalog id. Each new combination starts a background
 * block that reads the current city time once and builds one ordering node per product node. The
 * result is an empty list while the catalog holds no value.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.createOrderingProductNode
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity
import ru.ralnotra.android.domain.catalog.GetProductNodes
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

class ResolveRecommendationsIntoProducts @Inject constructor(
    @Ordering private val productRepo: ProductRepository,
    @Ordering private val productNodeRepo: ProductNodeRepository,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getDeliverySchedule: GetDeliveryScheduleUseCase,
    private val getOrderingCatalog: GetOrderingCatalogUseCase,
    private val getCurrentTimeInSelectedCity: GetCurrentTimeInSelectedCity,
    private val getFullRestaurant: GetFullRestaurant
) {

    /**
     * Built directly from the injected node repository rather than injected itself, so it shares
     * that repository's ordering-qualified data.
     */
    private val getProductNodes = GetProductNodes(productNodeRepo)

    operator fun invoke(
        boundProductIds: BoundData<List<Long>>,
        distributionChannel: DistributionChannel,
        personalizationData: Map<Long, String>?,
        cartProducts: List<CartItem.CartProduct>
    ): LiveData<List<OrderingCatalogNode.OrderingProductNode>> {
        // The catalog request takes a set, so duplicate ids collapse: bound ids [5, 5, 7] become
        // {5, 7}, while the bind type, auto flag and bind id are copied unchanged.
        val boundIds = BoundData(
            data = boundProductIds.data.toSet(),
            bindType = boundProductIds.bindType,
            isAuto = boundProductIds.isAuto,
            bindId = boundProductIds.bindId
        )
        // Deduplicated so that re-emitting an equal catalog does not rebuild every node
        // downstream.
        val catalog = getOrderingCatalog(
            BindParams(
                boundProductIds = boundIds
            )
        ).distinctUntilChanged()

        // A schedule exists only for a restaurant binding: delivery uses the delivery schedule and
        // dine-in uses the restaurant schedule, both keyed by the bind id. Any other bind type
        // gets a holder of null.
        val workingHours = when (boundProductIds.bindType) {
            BoundData.BindType.RESTAURANT -> when (distributionChannel) {
                DistributionChannel.DELIVERY -> {
                    getDeliverySchedule(boundProductIds.bindId)
                }
                DistributionChannel.RESTAURANT -> {
                    getRestaurantSchedule(boundProductIds.bindId)
                }
            }
            else -> MutableLiveData(null)
        }.map {
            // Only the menu type of the slot available now is kept, which is null when there is no
            // schedule or nothing is available.
            it?.availableNow?.menuType
        }.distinctUntilChanged()

        // The when has no else branch, so it covers every bind type. Without a binding ordering is
        // off, and a city binding always allows it. For a restaurant, delivery reads the
        // restaurant's ordering flag and dine-in reads its availability, with a missing restaurant
        // giving false.
        val hasOrdering = when (boundProductIds.bindType) {
            BoundData.BindType.NONE -> MutableLiveData(false)
            BoundData.BindType.CITY -> MutableLiveData(true)
            BoundData.BindType.RESTAURANT -> getFullRestaurant(boundProductIds.bindId).map {
                when (distributionChannel) {
                    DistributionChannel.DELIVERY -> {
                        it?.restaurant?.ordering ?: false
                    }
                    DistributionChannel.RESTAURANT -> {
                        it?.isAvailable ?: false
                    }
                }
            }
        }.distinctUntilChanged()

        // Product nodes are keyed by catalog id rather than by the bound product id, so the bound
        // ids are mapped through the product repository first.
        val productIds = productRepo
            .getProductByIds(*boundProductIds.data.toLongArray())
            .map { it.map { product -> product.catalogId } }
            .distinctUntilChanged()

        // switchMap drops the previous node query whenever the catalog id list changes, so stale
        // ids never feed the combination.
        val nodes = productIds.switchMap {
            getProductNodes(
                BoundData(
                    data = it,
                    bindType = boundProductIds.bindType,
                    isAuto = boundProductIds.isAuto,
                    bindId = boundProductIds.bindId
                )
            )
        }

        // Any change in one of the four sources produces a new combined tuple, and switchMap
        // detaches the previous builder's LiveData, so only the latest tuple's result is
        // delivered.
        return combineLatest(
            nodes,
            workingHours,
            catalog,
            hasOrdering
        ).switchMap { (catalogProductNodes, workingHoursCurrent, catalog_, hasOrdering_) ->
            liveData(Dispatchers.Default) {
                // getOrNull yields null when the catalog result carries no data, which produces an
                // empty list instead of nodes.
                emit(
                    catalog_.getOrNull()
                        ?.let {
                            // first() suspends until the time source emits and then takes a single
                            // snapshot, so all nodes in one emission share the same time.
                            val currentTimeInSelectedCity = getCurrentTimeInSelectedCity(boundProductIds)
                                .asFlow().first()
                            // mapNotNull leaves out any node for which createOrderingProductNode
                            // returns null, so the output can be shorter than the input.
                            catalogProductNodes.data.mapNotNull { node ->
                                createOrderingProductNode(
                                    node = node,
                                    bindType = boundProductIds.bindType,
                                    productNodeAvailable = hasOrdering_!!,
                                    cartData = cartProducts,
                                    workingHours = workingHoursCurrent,
                                    rawRestaurantType = workingHoursCurrent,
                                    catalog = it,
                                    filters = emptyMap(),
                                    currentTimeInSelectedCity = currentTimeInSelectedCity,
                                    orderingType = DistributionChannelParameter.CheckDistributionChannel(distributionChannel),
                                    isFavoriteModifiers = false,
                                    salesChannel = personalizationData
                                )
                            }
                        } ?: emptyList()
                )
            }
        }
    }
}
