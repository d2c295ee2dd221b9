package unnamed

class NavigationOrEventAction(val eventSource: Any?, id: Int) :
    Function1<Any?, Unit> {
    val id: Int = id
    override fun invoke(argument: Any?) {
        // id sets the meaning of both fields: 0 expects a MainScreenActivity and a product id, any
        // other id a name and a MethodBuilder.
        when (id) {
            0 -> {
                val productId = argument as String
                val navigatorOwner = eventSource as MainScreenActivity
                navigatorOwner.getNavigator(
                    RestaurantNavigator::class.java
                ).openProductDetails(
                    productId,
                    null
                )
            }
            else -> {
                val name = eventSource as String
                val builder = argument as FunctionRegistry.MethodScope.MethodBuilder
                val type = ParameterTypes.defaultType
                builder.addParameter(name, type, type, type)
            }
        }
    }

}
