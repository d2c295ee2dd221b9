/*
 * A closed set of screen intents, with stateless actions as singletons and updates as data classes
 * carrying the new value. This lets a when over ScreenIntent be exhaustive without an else.
 */
package unnamed

import ru.ralnotra.android.feature.cities.CityVO

sealed interface ScreenIntent {

    object ClearSearchIntent : ScreenIntent

    object ClearCitySelectionIntent : ScreenIntent

    /**
     * EmptyIntent is a class, not an object, so separate instances compare unequal.
     */
    class EmptyIntent : ScreenIntent

    object SubmitSearchIntent : ScreenIntent

    data class LogEventIntent(
        val newValue: String
    ) : ScreenIntent

    /**
     * Update the loading status
     */
    data class UpdateLoadingStatusValueIntent(
        val newValue: Boolean
    ) : ScreenIntent

    /**
     * Update the search bar text field
     */
    data class UpdateSearchBarValueIntent(
        val newValue: String
    ) : ScreenIntent

    /**
     * Update the selected city
     */
    data class UpdateSelectedCityIntent(
        val newValue: CityVO
    ) : ScreenIntent


}
