/*
 * Suspend lambda that runs the given block inside scrollingLogic.scroll at
 * MutatePriority.UserInput. label tracks progress: 0 starts the scroll, 1 resumes after it
 * suspended, and any other value is an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UserScrollLambda(
    val scrollingLogic: ScrollingLogic,
    val block: suspend ScrollScope.() -> Unit,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh instance bound to the given completion, so each invoke runs with its own
     * label; the first argument is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return UserScrollLambda(scrollingLogic, block, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as UserScrollLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                `$result`.throwOnFailure()
                this.label = 1
                val scroll = scrollingLogic.scroll(MutatePriority.UserInput, block, this)
                // When scroll suspends, the marker is returned so that resumption re-enters with
                // label 1; otherwise execution falls through and finishes with Unit.
                if (scroll === COROUTINE_SUSPENDED) {
                    return scroll
                }
            }
            1 -> `$result`.throwOnFailure()
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
