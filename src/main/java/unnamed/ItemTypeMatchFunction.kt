package unnamed

import kotlin.jvm.internal.Lambda
/**
 * Matches only CanAddsHeader items and ignores the list and position.
 */
class ItemTypeMatchFunction(arity: Int) : Lambda<Any?>(arity), Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        p0: Any?,
        p1: List<Any?>,
        p2: Int
    ): Boolean = p0 is CanAddsHeader
}
