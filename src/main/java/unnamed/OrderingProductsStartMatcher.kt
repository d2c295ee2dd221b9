/*
 * A three-argument predicate that casts items to a list and position to a number, then matches
 * only StartDataItem.OrderingProductsStart items.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OrderingProductsStartMatcher(arity: Int) : Lambda<Boolean>(arity),
    TriFunctionLambda<Any?, Any?, Any?, Boolean> {
  override fun invoke(item: Any?, items: Any?, position: Any?): Boolean {
    items as List<*>
    (position as Number).toInt()
    return item is StartDataItem.OrderingProductsStart
  }
}
