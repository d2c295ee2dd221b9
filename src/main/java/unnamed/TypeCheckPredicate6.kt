/*
 * Three-argument predicate that ignores the list and the index and matches only
 * FilterItem.EmptyState items.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class TypeCheckPredicate6(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is FilterItem.EmptyState
    }
}
