package unnamed

import kotlin.jvm.internal.Lambda
object EmptyLambda4 : Lambda<Any?>(1), Function1 {
    override fun invoke(p1: Any?): Any? {
        // Arguments other than a CoroutineScopeHolder, null included, fail the cast; otherwise it
        // returns UnitValue.
        p1 as CoroutineScopeHolder
        return UnitValue
    }
}
