package unnamed

/**
 * Missing from the first commit; written from RestaurantMapHelper, which implements it: the map
 * helper is told when its screen starts and stops.
 */
interface RestaurantMapCallbacks {
    fun onStart()
    fun onStop()
}
