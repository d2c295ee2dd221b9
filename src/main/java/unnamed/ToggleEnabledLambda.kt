/*
 * Sets a ScreenState3 target's enabled flag: false while locked, otherwise the function's result,
 * evaluated on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ToggleEnabledLambda(
    val function: Function0<Boolean>,
    val isLocked: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(target: Any?): Any? {
        (target as ScreenState3).setEnabled(when (isLocked) {
            true -> false
            false -> function.invoke()
        })
        return Unit
    }
}
