package unnamed

/**
 * True only for MatchingOffersHeaderItem. The list and index are ignored.
 */
class ListFilter2: Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is MatchingOffersHeaderItem
    }
}
