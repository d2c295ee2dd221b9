/*
 * Matches only SpaceItem entries; the list and position arguments are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemMatcher3(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean = item is SpaceItem
}
