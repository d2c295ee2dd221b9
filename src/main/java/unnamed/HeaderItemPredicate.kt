/*
 * A three-argument predicate that ignores the list and position and is true only for HeaderItem
 * instances.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class HeaderItemPredicate(i: Int) : Lambda<Boolean>(i), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is HeaderItem
    }
}
