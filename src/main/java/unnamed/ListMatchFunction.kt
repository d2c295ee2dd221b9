/*
 * Three-argument predicate that is true only when the item is a ProductItem; the list and key are
 * ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListMatchFunction(parameterCount: Int) : Lambda<Boolean>(parameterCount), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>, key: Int): Boolean = item is ProductItem
}
