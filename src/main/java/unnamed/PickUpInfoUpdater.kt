/*
 * Serves as a callback that rebuilds the pick-up type container whenever a new list of pick-up
 * times arrives. Each call adds one to counter. Only when all three revision holders are
 * non-negative does it read the current restaurant, date and vehicle from their sources and
 * combine them through PickUpTypeFactory. With no restaurant, it publishes a NotSelected container
 * with an empty list of pick-up types.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.CurrentRestaurant
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Calendar

class PickUpInfoUpdater(
    val counter: IntHolder,
    val cityRevision: IntHolder,
    val restaurantRevision: IntHolder,
    val vehicleRevision: IntHolder,
    val pickUpResult: MediatorLiveData<PickUpTypeInfoContainer>,
    val restaurantSource: LiveData<*>,
    val dateSource: LiveData<*>,
    val vehicleSource: LiveData<*>,
    val pickUpHelper: OrderingLiveDataBuilder
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // This is incremented on every call, even when the revision check below skips the update.
        counter.value++
        if (cityRevision.value >= 0 && restaurantRevision.value >= 0 && vehicleRevision.value >= 0)
        {
            val restaurant = restaurantSource.value
            val date = dateSource.value
            // The sources are typed LiveData<*>, so each value is cast to its expected type, and a
            // value of the wrong type throws ClassCastException.
            val vehicle = vehicleSource.value as Vehicle?
            val currentDate = date as Calendar?
            val pickUpTimeInfoList = p1 as List<PickUpTimeInfo>
            val currentRestaurant = restaurant as RestaurantExt?
            pickUpResult.value = if (currentRestaurant != null) {
                val pickUpTypeInfoList = PickUpTypeFactory.buildPickUpTypes(
                    currentRestaurant = currentRestaurant,
                    pickUpTimeInfoList = pickUpTimeInfoList,
                    currentDate = currentDate
                )
                // When a vehicle is present, each AtParking entry gets the vehicle's color, keeps
                // its plate only if the validator accepts it, and has its slot cleared; other
                // types pass through unchanged.
                PickUpTypeInfoContainer(
                    currentRestaurant = CurrentRestaurant.SelectedRestaurant(currentRestaurant),
                    pickUpTypeInfo = if (vehicle != null)
                        pickUpTypeInfoList.map { pickUpTypeInfo ->
                            if (pickUpTypeInfo.type is PickUpType.AtParking) {
                                pickUpTypeInfo.withType(
                                    PickUpType.AtParking(
                                        slotId = null,
                                        plate = vehicle.plate?.takeIf { Vehicle.plateValidator.isValid(value = it) },
                                        color = vehicle.color
                                    )
                                )
                            } else
                                pickUpTypeInfo
                        } else pickUpTypeInfoList
                )
            } else {
                PickUpTypeInfoContainer(
                    currentRestaurant = CurrentRestaurant.NotSelected,
                    pickUpTypeInfo = emptyList()
                )
            }
        }
    }
}
