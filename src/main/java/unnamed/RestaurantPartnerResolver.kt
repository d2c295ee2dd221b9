/*
 * Picks one restaurant and delivery partner from a candidate list. For each restaurant it chains
 * delivery configs into partner configs filtered to that restaurant, binds them, and suspends for
 * the first partner list emitted. Among the restaurants tied for the most partners it takes the
 * first, returning its partner directly when there is exactly one, or else matching a partner code
 * loaded by store id. Every empty or unmatched case ends in an Empty conflict error.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantPartnerResolver(
    private val restaurantRepository: DeliveryConfigSource,
    private val dispatcher: CatalogProductSource,
    private val partnerRepository: CatalogRepository5
) {

    suspend fun resolveDeliveryPartner(
        restaurants: List<RestaurantExt>
    ): Result<Pair<RestaurantExt, DeliveryPartner>> {
        // load partners for every restaurant
        val partnersByRestaurant = mutableMapOf<RestaurantExt, List<DeliveryPartner>>()
        for (restaurant in restaurants) {
            // Configs are fetched uncached on every iteration, then narrowed to those whose
            // restaurantId equals this restaurant's id.
            val restaurantConfigs = restaurantRepository.getDeliveryConfig(useCache = false)
                .switchMap { configs -> dispatcher.getPartnerConfigs(configs) }
                .switchMap { configs ->
                    liveData { emit(configs.filter { it.restaurantId == restaurant.id }) }
                }
                .distinctUntilChanged()
            val params = BindParams(
                BoundData(BoundData.BindType.RESTAURANT, restaurant.id, Unit, false),
                false
            )
            // first() suspends until the bound LiveData emits, so restaurants are resolved one
            // after another.
            val partners = restaurantConfigs
                .switchMap { configs -> partnerRepository.bind(params, configs) }
                .distinctUntilChanged()
                .asFlow()
                .first()

            partnersByRestaurant[restaurant] = partners
        }
        // Only an empty input list leaves the map empty at this point.
        if (partnersByRestaurant.isEmpty()) return Result.Error(ConflictFailure.Empty)

        // get restaurants with max partners available
        val maxPartners = partnersByRestaurant.maxOf { it.value.size }
        // With partner counts 2, 3, 3 both restaurants with 3 stay; insertion order decides which
        // one first() picks below.
        val availableRestaurantPartnersMap = partnersByRestaurant.filterValues { partners ->
            partners.size == maxPartners
        }
        if (availableRestaurantPartnersMap.isEmpty()) return Result.Error(ConflictFailure.Empty)

        // get any of the available restaurant to get a partner
        val (restaurant, partners) = availableRestaurantPartnersMap.entries.first()

        if (partners.size == 1) return Result.Success(restaurant to partners.first())

        // Zero or several partners fall through here; a missing store id gives Empty, a load error
        // is passed back unchanged, and a success is parsed as a partner code.
        return restaurant.restaurant.storeId?.let { storeId ->
            when (val loadResult = restaurantRepository.loadDeliveryConfig(storeId)) {
                is Result.Success<*> -> {
                    val partnerCode = loadResult.value.toInt()
                    partners.firstOrNull { partner ->
                        partner.code == partnerCode
                    }?.let { partner ->
                        Result.Success(restaurant to partner)
                    } ?: Result.Error(ConflictFailure.Empty)
                }
                is Result.Error -> loadResult
            }
        } ?: Result.Error(ConflictFailure.Empty)
    }
}
