package unnamed

class NavigateWithStringHandler(val host: MainScreenActivity) : (String) -> Unit {
    override fun invoke(category: String) {
        // Passes the category string unchanged to the host's restaurant navigator.
        host.getNavigator(RestaurantNavigator::class.java).openCategory(category)
    }
}
