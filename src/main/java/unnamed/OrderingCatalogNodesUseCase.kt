/*
 * Exposes the ordering catalog nodes as LiveData driven by a Boolean that is chosen from the bind
 * type, and offers a depth-first helper that flattens ordering nodes into product id strings.
 * observeCatalogNodes maps that Boolean through CartEnabledMapper, then switches to a new LiveData
 * from CatalogNodesLiveDataFactory for each value. The constructor only holds repositories and
 * sources; CatalogNodesEmitter reads dayTimeProvider and productRepository from it through its
 * useCase field.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer

class OrderingCatalogNodesUseCase(
    val catalogRepository: CartSource,
    val cityRestaurantSource: CatalogNodeRepository,
    val cityDispatcher: CatalogDataRepository,
    val restaurantSource: CatalogNodeRepository,
    val ioDispatcher: CatalogDataRepository,
    val analytics: AnalyticsTracker2,
    val restaurantRepository: RestaurantRepository,
    val dayTimeProvider: RestaurantOffersSource,
    val productRepository: LiveProductRepository
) {

    fun observeCatalogNodes(
        params: BindParams<OrderingParams>
    ): LiveData<Result<OrderingNodesContainer>> {
        val boundData = params.boundData
        val restaurant = boundData.data

        // NONE always gives false and CITY always gives true, while RESTAURANT derives the value
        // from the restaurant LiveData for bindId. distinctUntilChanged keeps repeated equal
        // values from triggering a new switchMap.
        val isPromoActionAvailable = when (boundData.bindType) {
            BoundData.BindType.NONE -> MutableLiveData(false)
            BoundData.BindType.CITY -> MutableLiveData(true)
            BoundData.BindType.RESTAURANT -> {
                restaurantRepository.getRestaurant(boundData.bindId).map(RestaurantAvailabilityMapper(restaurant, 2))
            }
            else -> throw NoWhenBranchMatchedException()
        }.distinctUntilChanged()

        // The factory is built once per call, so every switch hands it this same Event instance.
        val ordering = Event(params.trigger)

        return isPromoActionAvailable.map(CartEnabledMapper(this, 0))
            .switchMap(CatalogNodesLiveDataFactory(this, boundData, ordering, restaurant, params))
    }

    companion object {
        // Collects the ids of all simple products reachable from the node, depth first
        @JvmStatic
        fun collectProductIds(node: OrderingCatalogNode, list: MutableList<String>?): MutableList<String> {
            // A list passed in is appended to and returned; with null, a new list is created,
            // which the recursion then shares.
            val ids = list ?: ArrayList()
            // Category nodes and compound products recurse into their children in order, and only
            // simple product nodes add an id; duplicates are kept. A category holding a compound
            // of products 5 and 7 followed by product 9 gives ["5", "7", "9"]. Any other subtype
            // throws.
            when (node) {
                is OrderingCatalogNode.SimpleOrderingCategoryNode -> {
                    for (child in node.nodes) {
                        collectProductIds(child, ids)
                    }
                }
                is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode -> {
                    for (product in node.products) {
                        collectProductIds(product, ids)
                    }
                }
                is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode -> {
                    ids.add(node.product.id.toString())
                    return ids
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return ids
        }
    }
}
