/*
 * Wraps a restaurant DTO and copies several of its fields into properties at construction, with
 * cachedRating as the only mutable one.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.WorkingHours
import ru.ralnotra.android.datasource.api.model.HallDto
import ru.ralnotra.android.datasource.api.model.MetroDto
import ru.ralnotra.android.datasource.api.model.RestaurantDto

class RestaurantItem(val restaurant: RestaurantDto): EnabledStateProvider {


    var cachedRating: Float? = null

    val open: Boolean = restaurant.isDeleted

    val city: String? = restaurant.id

    val metroStations: List<MetroDto>? = restaurant.metro

    val halls: List<HallDto>? = restaurant.halls

    val workingHours: Map<String, Map<String, WorkingHours>>? = restaurant.workTimeDelivery

    /**
     * Reads open, which is fixed at construction, so later changes to the DTO are not reflected.
     */
    override val isEnabled: Boolean
        get() = open

    override val packedSize: Long
        get() = 0L



}
