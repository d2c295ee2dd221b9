/*
 * Returns true only when the first argument is a LoyaltySpendCardHeaderItem. A second argument
 * that is not a List, or a third that is not a Number, fails the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeMatchPredicate4(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        val data1 = p2 as List<*>
        val index = (p3 as Number).toInt()
        return p1 is LoyaltySpendCardHeaderItem
    }
}
