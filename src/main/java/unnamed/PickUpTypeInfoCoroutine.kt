/*
 * Emits into a LiveData the pick-up types for a restaurant, computed from a date loaded through
 * the factory's provider.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.PickUpType

import androidx.lifecycle.LiveDataScope
import java.util.Calendar
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class PickUpTypeInfoCoroutine(
    private val useCase: PickUpTypeFactory,
    private val restaurant: RestaurantExt
) {
    suspend fun LiveDataScope<List<PickUpType>>.loadPickUpTypeInfo() {
        val calendar: Calendar = useCase.provider.loadDate()

        val pickUpTypes = PickUpTypeFactory.buildPickUpTypes(restaurant, emptyList(), calendar)
        // There is a single emit, so observers receive one list per run of this block.
        emit(pickUpTypes)
    }
}
