/*
 * Accepts an item only when it is an OrderHistoryCardDetail; the list and position are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ItemTypeFilter(arity: Int) : Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is OrderHistoryCardDetail
    }
}
