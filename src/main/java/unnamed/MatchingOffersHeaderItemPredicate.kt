/*
 * Matches MatchingOffersHeaderItem instances and ignores the list and the index.
 */
package unnamed

class MatchingOffersHeaderItemPredicate: Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is MatchingOffersHeaderItem
    }
}
