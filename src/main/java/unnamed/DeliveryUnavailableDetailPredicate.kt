/*
 * Three-argument predicate that is true only when its first argument is a
 * DeliveryUnavailableDetail; the list and index are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DeliveryUnavailableDetailPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, MutableList<Any?>, Int, Boolean> {
  override fun invoke(p1: Any?, p2: MutableList<Any?>, p3: Int): Boolean = (p1 is DeliveryUnavailableDetail)
}
