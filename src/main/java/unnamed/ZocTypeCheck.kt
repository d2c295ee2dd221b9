/*
 * Returns true only for OrderTotals items, after casting list to List and position to Number,
 * which throws on other types or null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ZocTypeCheck(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(item: Any?, list: Any?, position: Any?): Boolean {
        list as List<*>
        (position as Number).toInt()
        return item is OrderTotals
    }
}
