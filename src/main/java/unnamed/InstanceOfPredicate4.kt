/*
 * Three-argument predicate that casts p2 to List and p3 to Number, then tests only p1's type:
 * OrderingOfferSubtitle when kind is 0, StartDataItem.IndexStart for any other kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InstanceOfPredicate4(arity: Int, @JvmField val kind: Int) : Lambda<Boolean>(arity), Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        return when (kind) {
            0 -> {
                p2 as List<*>
                (p3 as Number).toInt()
                p1 is OrderingOfferSubtitle
            }
            else -> {
                p2 as List<*>
                (p3 as Number).toInt()
                p1 is StartDataItem.IndexStart
            }
        }
    }
}
