/*
 * A list-item check that returns true only when the item is a DailyOptionsAlfaBannerItem; the list
 * and position are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListItemTypeMatcher2(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is DailyOptionsAlfaBannerItem
}
