/*
 * Builds a live list of the offers that contain a given product for the current ordering binding.
 * The bound data and the restaurant-ordering flag feed a switchMap. Only a restaurant binding with
 * ordering available follows the schedule and fetches offers for the menu type served now. Every
 * other case yields an empty list.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable

class GetMatchingBoundOffersForProduct @Inject constructor(
    private val getOrderingBoundData: GetOrderingBoundData,
    private val getOrderingOffers: GetOrderingOffers,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable
) {
    /**
     * Each new pair of bind info and flag replaces the inner chain through switchMap, so a
     * previous restaurant's schedule or offers stop reaching the caller. Every result carries the
     * bind type, id and isAuto of the bind info that produced it.
     */
    operator fun invoke(productId: String): LiveData<BoundData<List<Offer>>> {
        return getOrderingBoundData()
            .combineLatest(isRestaurantOrderingAvailable())
            .switchMap { (bindInfo, restaurantOrderingAvailable) ->
                if (bindInfo.bindType == RESTAURANT && restaurantOrderingAvailable) {
                    // A null schedule, or one with nothing available now, gives an empty list
                    // without fetching offers.
                    getRestaurantSchedule()
                        .switchMap { schedule ->
                            schedule?.availableNow?.let {
                                getOrderingOffers(
                                    GetOrderingOffers.Params(
                                        bindInfo.bindId,
                                        it.menuType,
                                        false
                                    )
                                ).map {
                                    // A failed offers request maps to an empty list, the same
                                    // value as no match.
                                    when (it) {
                                        is Result.Error -> emptyList()
                                        is Result.Success -> {
                                            val offers = mutableListOf<Offer>()
                                            it.data.forEach {
                                                offers.addAll(it.offers ?: emptyList())
                                            }
                                            // An offer is kept if any product in any of its sets
                                            // has an id whose string form equals productId, so id
                                            // 42 matches "42". Offers with no product sets are
                                            // dropped.
                                            offers.filter {
                                                it.productSets?.values?.flatten()?.any {
                                                    it.productId.toString() == productId
                                                } ?: false
                                            }
                                        }
                                    }
                                }
                            } ?: MutableLiveData(emptyList())
                        }
                } else {
                    MutableLiveData(emptyList())
                }.map { offers -> BoundData(bindInfo.bindType, bindInfo.bindId, offers, bindInfo.isAuto) }
            }
    }
}
