/*
 * Builds an offer card for a LiveData stream. It unpacks the loaded products, the other
 * dependencies, and the current time together with its schedule. It then turns each product set of
 * the offer into card items with an availability flag and decides whether the whole offer is
 * restricted or available. The result is emitted once as a success bound to the given data.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.isAvailableInCatalog
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class OfferDataMapper(
    val inputs: Any?,
    val mapper: DependencyBundle,
    val offer: Offer,
    val dtoById: Map<Long, CatalogItemDto>,
    val boundData: BoundData<*>,
    val flag: Boolean
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Inputs must be Triple(products, deps, Pair(DayTime, DayPartSchedule?)); any
        // other shape fails with ClassCastException.
        val triple = inputs as Triple<*, *, *>
        @Suppress("UNCHECKED_CAST")
        val products = triple.first as List<Product>
        val allDeps = triple.second as List<*>
        val timing = triple.third as Pair<*, *>
        val timings = timing.first as DayTime
        val availability = timing.second as DayPartSchedule?
        val menuTypes = availability?.availableNow?.menuType
        // menuTypes is null when there is no schedule or nothing is running now, and then every
        // item counts as unavailable.
        val productSets = offer.productSets?.mapValues { (_, offerProducts) ->
            offerProducts.mapNotNull { offerProduct ->
                val entity = products.firstOrNull { offerProduct.productId == it.productId }
                if (entity == null) {
                    null
                } else {
                    val dto = dtoById[entity.productId]
                    val exists = dto != null && isAvailableInCatalog(dto, dtoById)
                    val menuOk = if (menuTypes != null) entity.isAvailableFor(menuTypes) else false
                    val timeOk = entity.isAvailableAt(timings)
                    // The last argument is true only for a one-product set, so [A] gives true and
                    // [A, B] gives false.
                    OfferCardSource.Item(entity, offerProduct.quantity, offerProduct.isFixed, exists && menuOk && timeOk, offerProducts.size == 1)
                }
            }
        } ?: emptyMap()
        // The offer is restricted only when it is flagged restricted, bound to a restaurant, and
        // no day part is running now. A restricted offer is always unavailable.
        val isRestrictedOffer = offer.isRestricted && boundData.bindType == BoundData.BindType.RESTAURANT && availability?.availableNow == null
        val isAvailableOffer = if (!isRestrictedOffer) {
            // Sets whose first item is selectable are left out; every other set needs an available item.
            productSets
                .filter { (_, items) -> !(items.isNotEmpty() && items.first().isSelectable) }
                .all { (_, items) -> items.any { it.isAvailable } }
        } else {
            false
        }
        val data = withData(OfferCardSource(offer, isAvailableOffer, isRestrictedOffer, flag, allDeps, productSets), boundData)
        scope.emit(Result.Success(data))
    }
}
