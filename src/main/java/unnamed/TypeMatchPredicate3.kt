/*
 * Three-argument predicate that matches only QuiltElementDelegate items; the list and index are
 * ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeMatchPredicate3(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(
        item: Any?,
        items: List<*>, index: Int
    ): Boolean {
        return item is QuiltElementDelegate
    }
}
