/*
 * A three-argument predicate that keeps only ListEntry.Matched items and ignores the list and
 * index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemFilter2(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, index: Int): Boolean {
        return item is ListEntry.Matched
    }
}
