/*
 * Recomputes the pick-up options for a restaurant and publishes them into a MediatorLiveData. Each
 * call bumps counterA. Only while counters B, C and D are all non-negative does it read the latest
 * restaurants, target time and vehicle from their LiveData and build a PickUpTypeInfoContainer.
 * When a vehicle is present, it is stamped onto each at-parking option.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.Calendar
import ru.ralnotra.android.common.model.ordering.CurrentRestaurant
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class PickUpTypeMapper2(
    val counterA: IntHolder,
    val counterB: IntHolder,
    val counterC: IntHolder,
    val counterD: IntHolder,
    val pickUpTypeInfoLiveData: MediatorLiveData<PickUpTypeInfoContainer>,
    val restaurantsLiveData: LiveData<List<Restaurant>?>,
    val timeLiveData: LiveData<Calendar>,
    val vehicleLiveData: LiveData<Vehicle?>,
    val provider: PickUpTypeProvider,
) : Function1<RestaurantExt?, Unit> {

    override fun invoke(restaurant: RestaurantExt?) {
        // Counted on every call, even when the guard below skips the update.
        counterA.value += 1

        // A negative value in B, C or D leaves the published value unchanged.
        if (counterB.value >= 0 && counterC.value >= 0 && counterD.value >= 0) {
            val restaurants: List<Restaurant>? = restaurantsLiveData.value
            val targetTime: Calendar? = timeLiveData.value
            val vehicle: Vehicle? = vehicleLiveData.value

            // A null restaurant publishes NotSelected with an empty list. Assigning value this way
            // must happen on the main thread.
            pickUpTypeInfoLiveData.value = restaurant?.let {
                // Without a vehicle, the factory's list is published as built.
                val pickUpTypes = provider.pickUpTypeFactory
                    .buildPickUpTypes(it, restaurants, targetTime)
                    .let { pickUpTypeInfoList ->
                        vehicle?.let { vehicleForParking ->
                            pickUpTypeInfoList.map { pickUpTypeInfo ->
                                if (pickUpTypeInfo.type is PickUpType.AtParking) {
                                    // A plate that fails the validator becomes null, so only
                                    // validated plates reach the option.
                                    val verifiedPlate = vehicleForParking.plate?.takeIf { plate ->
                                        Vehicle.plateValidator.isValidPlate(plate)
                                    }
                                    // The column is cleared to null, and the color comes from the
                                    // vehicle.
                                    pickUpTypeInfo.copy(
                                        type = PickUpType.AtParking(
                                            column = null,
                                            plate = verifiedPlate,
                                            color = vehicle.color
                                        )
                                    )
                                } else {
                                    pickUpTypeInfo
                                }
                            }
                        } ?: pickUpTypeInfoList
                    }

                PickUpTypeInfoContainer(CurrentRestaurant.SelectedRestaurant(it), pickUpTypes)
            }
                ?: PickUpTypeInfoContainer(
                    CurrentRestaurant.NotSelected,
                    emptyList()
                )
        }
    }
}
