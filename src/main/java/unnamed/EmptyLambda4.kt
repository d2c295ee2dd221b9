package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

object EmptyLambda4 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Arguments other than a CoroutineScope, null included, fail the cast; otherwise it
        // returns Unit.
        p1 as CoroutineScope
        return Unit
    }
}
