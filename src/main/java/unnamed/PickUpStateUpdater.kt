/*
 * Rebuilds the restaurant pick-up info each time it is invoked with a radius, combining the latest
 * container and pick-up-type values and publishing a PickUpInfoSource.Restaurant into result. Each
 * call increments invocationCounter, but the rebuild runs only while both firstSource and
 * secondSource hold non-negative values.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

/**
 * Обновляет данные о пункте выдачи
 */
class PickUpStateUpdater(
    private val invocationCounter: IntHolder,
    private val firstSource: IntHolder,
    private val secondSource: IntHolder,
    private val result: MediatorLiveData<PickUpInfoSource.Restaurant>,
    private val containerSource: MediatorLiveData<Any?>,
    private val pickUpTypeSource: LiveData<Any?>,
    private val restaurant: RestaurantExt
) : Function1<Any?, Unit> {

    override fun invoke(radius: Any?) {
        invocationCounter.value++
        if (firstSource.value >= 0 && secondSource.value >= 0) {
            val containerValue = containerSource.value
            val pickUpTypeValue = pickUpTypeSource.value
            // radius must be a Number and the container value a non-null PickUpTypeInfoContainer;
            // otherwise these casts throw ClassCastException or NullPointerException.
            val radius = (radius as Number).toInt()
            val pickUpType = pickUpTypeValue as PickUpType?
            val pickUpTypes = (containerValue as PickUpTypeInfoContainer).pickUpTypes
            // Falls back to findDefault() whenever find returns null for the current pick-up type.
            val currentInfo =
                pickUpTypes.find(pickUpType) ?: pickUpTypes.findDefault()

            // isRestaurantInRadius is true only when distance is known and exceeds radius:
            // distance 1200 with radius 1000 gives true, and a null distance gives false.
            result.value = PickUpInfoSource.Restaurant(
                restaurant = restaurant,
                pickUpTypes = pickUpTypes,
                selectedPickUpTypeInfo = currentInfo,
                isRestaurantInRadius = restaurant.distance?.let { it > radius } ?: false,
                restaurantMaxDistance = null
            )
        }
    }
}
