/*
 * Predicate that is true only for an OrderRatingItemModel first argument; the list and index are
 * ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MatchesRocPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int): Boolean {
        return p1 is OrderRatingItemModel
    }
}
