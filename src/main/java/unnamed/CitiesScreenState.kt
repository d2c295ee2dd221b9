/*
 * Holds city-picker screen state; the defaults give an empty, idle screen with no selection.
 */
package unnamed

data class CitiesScreenState(
    val cityToSearch: String = "",
    val selectedCityId: String = "",
    val citiesList: List<Identifiable2> = emptyList(),
    val isLoading: Boolean = false
) : OnlineOrdersItem
