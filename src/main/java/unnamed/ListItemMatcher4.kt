/*
 * A three-argument predicate that is true only when its first argument is an OfferBadge.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemMatcher5(arity: Int) : Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(position: Any?, list: List<*>, index: Int): Boolean =
        position is OfferBadge
}
