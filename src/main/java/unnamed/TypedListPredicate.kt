/*
 * A three-argument predicate that is true only for PriceAmendment elements and ignores the list
 * and the index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypedListPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(elem: Any?, list: List<*>, index: Int): Boolean {
        return elem is PriceAmendment
    }
}
