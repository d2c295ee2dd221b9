/*
 * Produces a live binding that says whether the app is tied to a restaurant, a city or nothing,
 * and uses isAuto to mark bindings that agree with the nearest available restaurant. In restaurant
 * mode it watches the selected restaurant, and a manually picked one wins. Otherwise it watches
 * the selected city id and, for each city value, runs the nearest-restaurant lookup in a coroutine
 * and compares cities. Any other mode only checks whether the nearest restaurant lies in the
 * selected city. The two private builders wrap ids in BoundData and map a null city id to a NONE
 * binding.
 */
package ru.ralnotra.android.domain.bound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase

class GetBindUseCase @Inject constructor(
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase,
    private val getNearestAvailableRestaurantUseCase: GetNearestAvailableRestaurantUseCase
) {

    operator fun invoke(params: BoundData.BindType): LiveData<BoundData<Unit>> {
        // Only RESTAURANT takes this branch; CITY and NONE both go to the city-only branch below.
        return if (params == BoundData.BindType.RESTAURANT) {
            getSelectedRestaurantUseCase()
                .switchMap {
                    val restaurantId = it?.id
                    // A restaurant the user picked (not flagged nearest) is kept as it is, with
                    // isAuto false; a null selection or one flagged nearest falls through and the
                    // nearest restaurant is recomputed.
                    if (restaurantId != null && !it.isNearest) {
                        MutableLiveData(toBoundRestaurantId(restaurantId, false))
                    } else {
                        getSelectedCityIdUseCase()
                            .switchMap { selectedCityId ->
                                liveData {
                                    // The lookup runs for each emitted city id; switchMap drops
                                    // the previous lookup's LiveData when the city changes.
                                    emit(getNearestAvailableRestaurantUseCase())
                                }
                                    .map { nearestRestaurant ->
                                        val nearestRestaurantId = nearestRestaurant?.id
                                        val nearestRestaurantCityId = nearestRestaurant?.cityId
                                        // Example: selected city c1 and nearest restaurant r5 in
                                        // c1 give RESTAURANT r5 with isAuto true; if r5 lies in
                                        // c2, the result is CITY c1 with isAuto false.
                                        when {
                                            // Without a usable nearest restaurant the city is
                                            // bound, and isAuto is true only if the two city ids
                                            // compare equal; when both are null this gives a NONE
                                            // binding with isAuto true.
                                            nearestRestaurantCityId == null || nearestRestaurantId == null -> toBoundCityId(
                                                selectedCityId,
                                                selectedCityId == nearestRestaurantCityId
                                            )
                                            nearestRestaurantCityId != selectedCityId -> toBoundCityId(
                                                selectedCityId,
                                                false
                                            )
                                            else -> toBoundRestaurantId(nearestRestaurantId, true)
                                        }
                                    }
                            }
                    }
                }
        } else {
            getSelectedCityIdUseCase()
                .switchMap { selectedCityId ->
                    if (selectedCityId != null) {
                        liveData {
                            emit(getNearestAvailableRestaurantUseCase())
                        }
                            .map {
                                // isAuto reports whether the nearest available restaurant is in
                                // the selected city; a null nearest restaurant gives false.
                                toBoundCityId(
                                    selectedCityId,
                                    selectedCityId == it?.cityId
                                )
                            }
                    } else {
                        // No city is selected here, so this is always a NONE binding with isAuto
                        // false.
                        MutableLiveData(toBoundCityId(selectedCityId, false))
                    }
                }
        }
    }

    /**
     * Defaults to restaurant binding.
     */
    operator fun invoke(): LiveData<BoundData<Unit>> = invoke(BoundData.BindType.RESTAURANT)

    /**
     * A null city id yields a NONE binding instead of CITY; isCityNotChange passes through as
     * isAuto in both cases.
     */
    private fun toBoundCityId(selectedCityId: String?, isCityNotChange: Boolean) =
        if (selectedCityId != null) {
            BoundData(
                BoundData.BindType.CITY,
                bindId = selectedCityId,
                data = Unit,
                isAuto = isCityNotChange
            )
        } else {
            BoundData(BoundData.BindType.NONE, bindId = "", data = Unit, isAuto = isCityNotChange)
        }

    private fun toBoundRestaurantId(restaurantId: String, isRestaurantNotChange: Boolean) =
        BoundData(
            BoundData.BindType.RESTAURANT,
            bindId = restaurantId,
            data = Unit,
            isAuto = isRestaurantNotChange
        )

}
