/*
 * Wraps a city as a list entry whose isEnabled copies city.isDeleted and whose packed size is
 * zero.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CityDto

class CityListItem(val city: CityDto) : EnabledStateProvider {
    override val isEnabled: Boolean = city.isDeleted

    override fun getPackedSize(): Long {
        return 0L
    }
}
