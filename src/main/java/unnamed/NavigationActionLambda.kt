/*
 * Two actions behind one callable, chosen by kind. Kind 0 passes a string value to the
 * RestaurantNavigator of a MainActivityCore target. Every other kind adds a function named by the
 * string target to a MethodBuilder value, using FunctionKind.DEFAULT.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

internal class NavigationActionLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val s = value as String
                (target as MainActivityCore).getNavigator(RestaurantNavigator::class.java)
                    .observeMessages(s)
            }

            else -> {
                val s = target as String
                val builder = value as ApiSpec.Builder.MethodBuilder
                builder.addFunction(s, FunctionKind.DEFAULT)
            }
        }
    }
}
