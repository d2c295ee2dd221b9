package unnamed

class NavigatorCallback(val navigator: MainScreenActivity) : (String) -> Unit {


    /**
     * The received string goes straight through as the restaurant to show.
     */
    override fun invoke(value: String) {
        navigator
            .getNavigator(RestaurantNavigator::class.java)
            .showRestaurantInfo(value)
    }
}
