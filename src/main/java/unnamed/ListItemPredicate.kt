/*
 * Matches any item that is a TargetItem, ignoring the list and index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, index: Int): Boolean {
        return item is TargetItem
    }
}
