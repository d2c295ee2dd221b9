/*
 * Resolves a bound list of recommended product ids into ordering product nodes exposed as
 * LiveData. Product ids are loaded, turned into catalog ids in request order and then resolved
 * into product nodes. The nodes are combined with the current menu type, the ordering catalog and
 * an ordering-availability flag. Each combination is rebuilt on the Default dispatcher using the
 * current city time. Every input passes through distinctUntilChanged, so an equal repeated value
 * does not start a rebuild.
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
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.toOrderingProductNode
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.catalog.GetProductNodesUseCase
import ru.ralnotra.android.domain.catalog.ProductNodeRepository
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import javax.inject.Inject

class ResolveRecommendationsIntoProductsUseCase @Inject constructor(
    @Ordering private val productRepo: ProductRepository,
    @Ordering private val productNodeRepo: ProductNodeRepository,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    internal val getCurrentTimeInSelectedCityUseCase: GetCurrentTimeInSelectedCityUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
) {

    private val getProductNodesUseCase: GetProductNodesUseCase = GetProductNodesUseCase(productNodeRepo)
    operator fun invoke(
        boundProductIds: BoundData<List<Long>>,
        distributionChannel: DistributionChannel,
        personalizationData: Map<Long, String>?,
        cartProducts: List<CartItem.CartProduct>,
    ): LiveData<List<OrderingCatalogNode.OrderingProductNode>> {

        // The catalog is requested for the same binding with the ids turned into a Set, so
        // duplicate ids are dropped for this query only.
        val orderingCatalog = getOrderingCatalogUseCase(
            BindParams(
                BoundData(
                    boundProductIds.bindType,
                    boundProductIds.bindId,
                    boundProductIds.data.toSet(),
                    boundProductIds.isAuto
                ),
            )
        ).distinctUntilChanged()

        // Only a restaurant binding has a schedule, and the distribution channel picks between the
        // delivery schedule and the restaurant schedule.
        val menuTypeSource = if (boundProductIds.bindType == BoundData.BindType.RESTAURANT) {
            when (distributionChannel) {
                DistributionChannel.DELIVERY -> getDeliveryScheduleUseCase(boundProductIds.bindId)
                DistributionChannel.RESTAURANT -> getRestaurantScheduleUseCase(boundProductIds.bindId)
            }
        } else {
            // Non-restaurant bindings use a null source, which maps to a null menu type, as does a
            // schedule with no entry available now.
            MutableLiveData(null)
        }.map { it?.availableNow?.menuType }.distinctUntilChanged()

        // A city binding always counts as available for ordering and no binding never does. For a
        // restaurant, delivery uses the restaurant's ordering flag, the restaurant channel uses
        // isAvailable, and a missing restaurant counts as unavailable.
        val isOrderingAvailableSource = when (boundProductIds.bindType) {
            BoundData.BindType.NONE -> MutableLiveData(false)
            BoundData.BindType.CITY -> MutableLiveData(true)
            BoundData.BindType.RESTAURANT -> getFullRestaurantUseCase(boundProductIds.bindId).map {
                it?.let {
                    when (distributionChannel) {
                        DistributionChannel.DELIVERY -> it.restaurant.ordering
                        DistributionChannel.RESTAURANT -> it.isAvailable
                    }
                } ?: false
            }
        }.distinctUntilChanged()

        // The ids are spread into varargs, so an empty id list makes a call with no ids.
        return productRepo.getProductByIds(*boundProductIds.data.toLongArray())
            .map { products ->
                // Keeps the order of the requested product ids
                buildList {
                    // For requested ids [5, 3, 9] where only 3 and 5 exist, this yields the
                    // catalog ids of 5 then 3. Unknown ids are skipped, and a repeated id adds its
                    // product again.
                    boundProductIds.data.forEach { id ->
                        products.find { it.productId == id }?.let { add(it) }
                    }
                }.map {
                    it.catalogId
                }
            }.distinctUntilChanged().switchMap {
                // switchMap drops the previous node query whenever the list of catalog ids
                // changes, so only nodes for the latest ids reach the combine.
                return@switchMap getProductNodesUseCase(
                    BoundData(boundProductIds.bindType, boundProductIds.bindId, it, boundProductIds.isAuto),
                    showModif = true
                )
            }.combineLatest(
                menuTypeSource, orderingCatalog, isOrderingAvailableSource
            ).switchMap { (boundProductNodes, menuType, catalogResult, orderingAvailable) ->
                liveData(Dispatchers.Default) {
                    // A missing or failed catalog result leaves catalogData null, and then the
                    // block emits an empty list instead of an error.
                    val catalogData = catalogResult?.getOrNull()

                    val items = catalogData?.let {
                        // Only the first emitted time is taken, so later clock changes do not
                        // rebuild the items by themselves. Only a change in another combined input
                        // does.
                        val currentTime = getCurrentTimeInSelectedCityUseCase(boundProductIds).asFlow().first()

                        // Null node data is treated as empty, and any node for which
                        // toOrderingProductNode returns null is dropped from the result.
                        boundProductNodes?.data.orEmpty().mapNotNull { node ->
                            toOrderingProductNode(
                                node,
                                boundProductIds.bindType,
                                orderingAvailable!!,
                                cartProducts,
                                menuType,
                                menuType,
                                it,
                                emptyMap(),
                                currentTime,
                                DistributionChannelParameter.CheckDistributionChannel(distributionChannel),
                                false,
                                personalizationData
                            )
                        }
                    } ?: emptyList()
                    // Because this block sits inside switchMap, a newer combination replaces it as
                    // the source, and its result is no longer delivered.
                    emit(items)
                }
            }
    }
}
