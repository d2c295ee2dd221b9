package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Lambda

class FunctionWrapper(
    @JvmField val delegate: FunctionBase<Any?, Any?>
) : Lambda<Any?>(1), FunctionBase<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A null argument throws NullPointerException before the delegate runs.
        p1!!
        return delegate.invoke(p1)
    }
}
