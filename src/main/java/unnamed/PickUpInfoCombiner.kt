/*
 * Rebuilds the pick-up options for the current restaurant each time a vehicle value arrives and
 * writes them into a MediatorLiveData. Every call counts itself in resumeCount, but rebuilds only
 * while the other three counters are non-negative. Restaurant, pick-up types and date are read
 * from their LiveData when called, so the result follows their latest values, and the vehicle only
 * rewrites at-parking options. The counters arrive as IntHolder instances, so any other code
 * holding the same holders sees and sets these values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.CurrentRestaurant
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import java.util.Calendar

internal class PickUpInfoCombiner(
    private val resumeCount: IntHolder,
    private val disposeCount: IntHolder,
    private val startCount: IntHolder,
    private val pickUpTypesCount: IntHolder,
    private val result: MediatorLiveData<PickUpTypeInfoContainer>,
    private val restaurantLiveData: LiveData<RestaurantExt>,
    private val pickUpTypesLiveData: LiveData<List<PickUpTypeDomain>>,
    private val dateLiveData: LiveData<Calendar>,
    private val pickUpTypeHelper: OrderingLiveDataBuilder
) : (Vehicle?) -> Unit {

    override fun invoke(vehicleData: Vehicle?) {
        // The count is raised even when the guard skips the rebuild; while any other counter is
        // below zero, result keeps its previous value.
        resumeCount.value++
        if (disposeCount.value >= 0
            && startCount.value >= 0
            && pickUpTypesCount.value >= 0
        ) {
            // With no restaurant the result is NotSelected with an empty list, whatever the
            // vehicle.
            result.value = restaurantLiveData.value?.let { restaurant ->
                val selectedDate = dateLiveData.value
                // Pick-up types and date may be null here and are passed to buildPickUpTypes as
                // they are.
                var possiblePickUpTypes: List<PickUpTypeInfo> = pickUpTypeHelper.pickUpTypesBuilder.buildPickUpTypes(restaurant, pickUpTypesLiveData.value, selectedDate)
                // A null vehicle leaves the built options unchanged.
                if (vehicleData != null) {
                    val filteredPickUpVehicles: List<PickUpTypeInfo> = possiblePickUpTypes.map { possibleDeliveryType ->
                        when (possibleDeliveryType.type) {
                            is PickUpType.AtParking -> {
                                // a car number that does not match the pattern is dropped
                                val carNumber = vehicleData.carNumber?.takeIf { Vehicle.carNumberRegex.matches(it) }
                                // Each AtParking option is replaced with null as its first value,
                                // the checked car number and the vehicle color; a car number
                                // failing carNumberRegex gives AtParking(null, null, color).
                                possibleDeliveryType.withType(
                                    PickUpType.AtParking(
                                        null,
                                        carNumber,
                                        vehicleData.color
                                    )
                                )
                            }
                            else -> possibleDeliveryType
                        }
                    }
                    possiblePickUpTypes = filteredPickUpVehicles
                }
                PickUpTypeInfoContainer(
                    CurrentRestaurant.SelectedRestaurant(restaurant),
                    possiblePickUpTypes
                )
            } ?: run {
                PickUpTypeInfoContainer(
                    CurrentRestaurant.NotSelected,
                    emptyList()
                )
            }
        }
    }
}
