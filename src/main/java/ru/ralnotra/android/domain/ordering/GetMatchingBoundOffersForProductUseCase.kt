/*
 * Finds the offers of the currently bound restaurant that include one given product, and returns
 * them with that binding's info. Binding data and restaurant ordering availability are combined
 * first. switchMap then chains into the restaurant schedule and into the offers for the menu type
 * available now. A non-restaurant binding, unavailable ordering, no current menu or a failed
 * request each produce an empty list, never an error.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable

class GetMatchingBoundOffersForProductUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getOrderingOffersUseCase: GetOrderingOffersUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable
) {

    /**
     * Each new combination of binding and availability replaces the previous inner chain through
     * switchMap, so offers for an older binding stop being emitted.
     */
    operator fun invoke(productId: String): LiveData<BoundData<List<Offer>>> {
        return combineLatest(
            getOrderingBoundDataUseCase(),
            isRestaurantOrderingAvailable()
        ).switchMap { (boundData, restaurantOrderingAvailable) ->
            val offersLiveData: LiveData<List<Offer>> =
                if (boundData.bindType == BoundData.BindType.RESTAURANT && restaurantOrderingAvailable) {
                    // Offers are fetched only for a restaurant binding with ordering available,
                    // using the menu type of the schedule's current slot.
                    getRestaurantScheduleUseCase().switchMap { schedule ->
                        val availableNow = schedule?.availableNow
                        // A null schedule, or nothing available right now, counts as no matching
                        // offers.
                        if (availableNow == null) {
                            MutableLiveData<List<Offer>>(emptyList())
                        } else {
                            // A Result.Error below collapses to an empty list, so callers cannot
                            // tell a failed request from no matches.
                            getOrderingOffersUseCase(
                                    GetOrderingOffersUseCase.Params(
                                        boundData.bindId,
                                        availableNow.menuType,
                                        false
                                    )
                                )
                                .map { result ->
                                    when (result) {
                                        is Result.Error -> emptyList<Offer>()
                                        is Result.Success -> result
                                            .data
                                            .flatMap {
                                                // Offers from all entries are flattened into one
                                                // list, and an entry with null offers adds nothing.
                                                // An offer matches when any product in any of its
                                                // product sets has this id. The ids are compared as
                                                // strings, so a productId of 42 matches the argument
                                                // "42". Null productSets never match.
                                                it.offers ?: emptyList()
                                            }
                                            .filter { offer ->
                                                offer.productSets?.values
                                                    ?.flatten()
                                                    ?.any {
                                                        "${it.productId}" == productId
                                                    }
                                                    ?: false
                                            }
                                    }
                                }
                        }
                    }
                } else {
                    // Other bindings get a fixed empty list, still wrapped with the binding info
                    // below.
                    MutableLiveData(emptyList<Offer>())
                }
            // Keeps bindType, bindId and isAuto of the binding that triggered this emission,
            // replacing only the data.
            offersLiveData.map { offers ->
                BoundData(boundData.bindType, boundData.bindId, offers, boundData.isAuto)
            }
        }
    }
}
