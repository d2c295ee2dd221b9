package unnamed

import kotlin.jvm.internal.Lambda
class FilterPredicate2(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(t: Any?, items: List<*>, index: Int): Boolean {
        // Kind 0 matches empty items and any other kind matches content items. The list and index
        // are ignored.
        when (kind) {
            0 -> return t is LoyaltyTransactionEmptyItem
            else -> return t is LoyaltyTransactionItem.Content
        }
    }
}
