/*
 * Runs one of two actions chosen by kind and always returns Unit: kind 0 calls handleEvent on the
 * payload's main navigator, and any other kind registers payload as a receiver type with two
 * standard argument types.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class DispatchingFunction4(private val payload: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Unit
                (payload as MainActivityCore).mainNavigator.handleEvent()
            }
            else -> {
                p1 as FunctionRegistry.MethodScope.MethodBuilder
                val type = payload as String
                p1.addReceiver(
                    type,
                    ArgumentTypes.STANDARD,
                    ArgumentTypes.STANDARD
                )
            }
        }
        return Unit
    }
}
