package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class NavigationOrEventAction(val eventSource: Any?, id: Int) :
    Function1<Any?, Unit> {
    val id: Int = id
    override fun invoke(argument: Any?) {
        // id sets the meaning of both fields: 0 expects a MainActivityCore and a product id, any
        // other id a name and a MethodBuilder.
        when (id) {
            0 -> {
                val productId = argument as String
                val navigatorOwner = eventSource as MainActivityCore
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
