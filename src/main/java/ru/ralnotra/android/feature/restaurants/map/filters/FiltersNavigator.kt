package ru.ralnotra.android.feature.restaurants.map.filters

/**
 * Implemented by the host to leave the filters screen.
 */
interface FiltersNavigator {

    /**
     * Возврат на экран с картой
     */
    fun goBack()

}
