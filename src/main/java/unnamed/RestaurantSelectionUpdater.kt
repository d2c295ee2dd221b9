/*
 * Observer callback for each emitted restaurant id. It increments requestCounter.a and, while
 * expectedVersion.a is zero or more, publishes to restaurantResult. The result is unchanged when
 * the current restaurant has details and the same id; otherwise it is SelectionChanged with the
 * emitted id, which may be null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class RestaurantSelectionUpdater(
    val requestCounter: lqe,
    val expectedVersion: lqe,
    val restaurantResult: MediatorLiveData<Any>,
    val restaurantLiveData: LiveData<Any>
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        requestCounter.a++
        if (expectedVersion.a >= 0) {
            val value = restaurantLiveData.value
            val restaurantId = item as String?
            val restaurant = value as RestaurantShort?
            val result: Any =
                if (restaurant?.details != null && restaurant.id == restaurantId) {
                    SelectionStates.of(SelectionKind.CURRENT, SelectionUnchanged)
                } else {
                    SelectionChanged(restaurantId)
                }
            restaurantResult.value = result
        }
    }
}
