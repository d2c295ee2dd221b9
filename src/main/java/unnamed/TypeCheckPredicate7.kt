package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate7(arity: Int, val kind: Int)
    : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean>  {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        // Any kind other than 0 tests for ColorData. The list and Int arguments are ignored.
        return when (kind) {
            0 -> p1 is LoyaltyLevelIndicatorItem
            else -> p1 is ColorData
        }
    }
}
