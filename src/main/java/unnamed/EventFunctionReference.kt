/*
 * A zero-argument function reference bound to an AdventOnBoardingViewModel; invoking it fires the
 * view model's linkClickEvent and returns Unit.
 */
package unnamed
import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.ralnotra.android.common.coupling.invoke

class EventFunctionReference(
    arity: Int,
    receiver: Any,
    ownerClass: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function0<Any?> {
    /**
     * The cast throws ClassCastException if the reference was bound to any other receiver type.
     */
    public override fun invoke(): Any? {
        (receiver as AdventOnBoardingViewModel).linkClickEvent.invoke()
        return Unit
    }
}
