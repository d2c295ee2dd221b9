package unnamed

/**
 * Implemented by anything that can perform goBack.
 */
interface RestaurantsMapFiltersNavigator {

    /** Go back to the previous screen. */
    fun goBack()
}
