package unnamed

import kotlin.jvm.internal.Lambda
class OrderHistoryCardErrorCheck(arity: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Matches by item type only; the list and the position are ignored.
     */
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean = p1 is OrderHistoryCardError
}
