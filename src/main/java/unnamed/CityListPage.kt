/*
 * Turns a cities response into a keyed, counted page of list items, built once when the page is
 * constructed.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.CitiesResponse

class CityListPage(response: CitiesResponse) : CountedDataSet<CityListItem> {
    private val cities: ArrayList<CityListItem>
    private val cityCount: Int
    private val version: Long

    override val key: Long
        get() = version

    override val data: List<CityListItem>
        get() = cities

    override val count: Int
        get() = cityCount

    init {

        // Each response item becomes one CityListItem, in response order, so count always equals
        // the list size.
        cities = ArrayList(response.items.map { CityListItem(it) })
        cityCount = response.items.size
        // The response's last-update stamp doubles as the page key.
        version = response.lastUpdated
    }
}
