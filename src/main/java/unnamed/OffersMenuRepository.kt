/*
 * Builds a LiveData of per-offer screen states. Info offers are marked Idle up front. The other
 * offers become offer-to-product-id lookups that OffersMenuLoader runs for the current menu type,
 * and the result is merged after the Idle entries.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.MenuType

class OffersMenuRepository(
    private val repository: MenuSource
) {

    fun groupOffersByMenu(
        offers: List<Offer>,
        restaurantId: String,
        lastMenuType: MenuType?
    ): LiveData<Result<Map<String, ScreenState>>> {
        val orderedGroups = LinkedHashMap<String, ScreenState>()
        val nonInfoOffers = mutableListOf<Offer>()
        offers.forEach { offer ->
            // Info offers need no menu lookup and are marked idle right away
            if (offer.type == Offer.Type.INFO) {
                orderedGroups += (offer.id to ScreenState.Idle)
            } else {
                nonInfoOffers += offer
            }
        }

        // Each product list shrinks to its ids under the same key; an offer with null products
        // gets an empty map.
        val groupedOffers = nonInfoOffers.map { offer ->
            MenuSource.OfferProducts(
                offer.id,
                offer.products?.let { products ->
                    products.mapValues { entry -> entry.value.map { it.id } }
                } ?: emptyMap()
            )
        }

        // A given lastMenuType is used as a fixed source. Otherwise the type is taken from the
        // restaurant data for restaurantId through MenuTypeSelector(0), and repeated equal values
        // are dropped.
        val topMenu = lastMenuType
            ?.let { MutableLiveData(it) }
            ?: OfferSelectionResolver.observe(repository.restaurantData, restaurantId)
                .map(MenuTypeSelector(0))
                .distinctUntilChanged()

        // switchMap replaces the previous load each time the menu type changes, so only the latest
        // type's result reaches the merge.
        return topMenu
            .switchMap(OffersMenuLoader(groupedOffers, restaurantId, repository))
            .map(MergedMenuMapper(orderedGroups))
    }

}
