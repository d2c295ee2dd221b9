package unnamed

import kotlin.jvm.internal.Lambda
class IsInstanceFunction(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        // Only p1 decides the result. p2 and p3 fail on other types.
        p2 as List<*>
        (p3 as Number).toInt()
        return p1 is ProductInfoItem
    }
}
