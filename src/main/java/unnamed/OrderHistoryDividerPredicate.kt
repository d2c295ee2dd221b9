package unnamed

import kotlin.jvm.internal.Lambda
class OrderHistoryDividerPredicate(arity: Int) :
    Lambda<Any?>(arity),
    Function3<HorizontalShiftable?, MutableList<HorizontalShiftable?>, Int, Boolean> {
    /**
     * Matches only dividers; the list and position are ignored.
     */
    override fun invoke(
        offerItem: HorizontalShiftable?,
        currentList: MutableList<HorizontalShiftable?>,
        position: Int
    ): Boolean =
        offerItem is OrderHistoryDivider
}
