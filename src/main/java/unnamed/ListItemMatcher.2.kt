/*
 * Three-argument predicate that ignores list and position and matches only GroupListItem
 * instances.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ListItemMatcher(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override operator fun invoke(item: Any?, items: List<*>, position: Int) = item is GroupListItem
}
