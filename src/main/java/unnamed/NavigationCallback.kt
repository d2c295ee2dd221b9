package unnamed

class NavigationCallback(val host: MainScreenActivity) : (String) -> Unit {
    override fun invoke(paymentOrderId: String) {
        // Each call opens the cart for the given payment order id.
        host.getNavigator(RestaurantNavigator::class.java).openCart(paymentOrderId)
    }
}
