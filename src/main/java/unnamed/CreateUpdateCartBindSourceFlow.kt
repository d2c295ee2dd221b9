/*
 * Emits restaurantId into the LiveData, waits one second, then updates the mapper with a
 * CityRestaurant built from both ids, or with null if either id is missing.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

internal suspend fun LiveDataScope<Any?>.createUpdateCartBindSourceFlow(
    cityId: String?,
    restaurantId: String?,
    useCase: BoundDataObserver
) {
    val cityRestaurant = if (cityId != null && restaurantId != null) {
        CityRestaurant(cityId, restaurantId, false)
    } else {
        null
    }
    emit(restaurantId)

    delay(1000)
    useCase.rcMapper.value.update(cityRestaurant)
}
