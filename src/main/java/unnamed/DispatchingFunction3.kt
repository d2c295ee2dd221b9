package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class DispatchingFunction3(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Casts depend on kind. Kind 0 needs a MainActivityCore target and a String argument.
        // Any other kind needs a String target and a MethodBuilder argument.
        when (kind) {
            0 -> {
                val value = o as String
                val activity = target as MainActivityCore
                val navigator = activity.getNavigator(RestaurantNavigator::class.java)
                navigator.openProduct(value)
                return Unit
            }
            else -> {
                val id = target as String
                val builder = o as FunctionRegistry.MethodScope.MethodBuilder
                builder.setReturnTypeAnnotated(id, ReturnMarker.DEFAULT)
                return Unit
            }
        }
    }
}
