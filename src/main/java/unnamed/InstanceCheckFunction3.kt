package unnamed

import kotlin.jvm.internal.Lambda
class InstanceCheckFunction3(arity: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Only the item's type is checked. The list and the position are ignored.
     */
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is TotalsItem
    }
}
