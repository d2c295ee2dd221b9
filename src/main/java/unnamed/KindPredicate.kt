/*
 * A three-argument item predicate whose type test is picked by kind, and the list and index are
 * ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class KindPredicate(i: Int, private val kind: Int) : Lambda<Boolean>(i), (Any?, List<*>, Int) -> Boolean {

    /**
     * kind 0 matches CompositionItemDetail, and any other kind matches ActiveSubscriptionItem.
     */
    override fun invoke(value: Any?, list: List<*>, index: Int): Boolean = when (kind) {
        0 -> value is CompositionItemDetail
        else -> value is ActiveSubscriptionItem
    }
}
