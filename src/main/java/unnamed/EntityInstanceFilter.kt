package unnamed

import kotlin.jvm.internal.Lambda
class EntityInstanceFilter(arity: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        // Only the first argument is checked; the list and index are ignored.
        return p1 is ProductCountVO
    }
}
