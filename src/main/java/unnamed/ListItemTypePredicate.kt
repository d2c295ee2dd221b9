/*
 * Three-argument predicate that ignores the list and position and is true only for TypedListItem
 * items.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemTypePredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is TypedListItem
}
