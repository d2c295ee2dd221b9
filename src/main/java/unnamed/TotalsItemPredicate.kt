/*
 * Three-argument predicate that matches only TotalsItem instances and ignores the list and index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TotalsItemPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is TotalsItem
    }
}
