/*
 * Type-check predicate for DailyOptionsOptionItemVO items.
 */
package unnamed

import ru.ralnotra.android.feature.bigfest.daily.DailyOptionsOptionItemVO

import kotlin.jvm.internal.Lambda

class ItemMatchFunction(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<Any?>, Int, Boolean> {
    /**
     * The list and position arguments are ignored, so only the item's type decides.
     */
    override fun invoke(
        p0: Any?,
        p1: List<Any?>,
        p2: Int
    ): Boolean = p0 is DailyOptionsOptionItemVO
}
