package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate14(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, betaParam: List<*>, typeCheckParam: Int): Boolean {
        // Any kind other than 0 or 1 tests for PendingStart. The list and int arguments are
        // ignored.
        when (this.kind) {
            0 -> return p1 is OrderingOfferCardProductVO
            1 -> return p1 is ReplaceableChoice
            else -> return p1 is StartDataItem.PendingStart
        }
    }
}
