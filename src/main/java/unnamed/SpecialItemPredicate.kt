/*
 * Accepts an item only when it is a StartDataItem.SpecialItem, ignoring the list and the index.
 */
package unnamed

class SpecialItemPredicate : Function3<Any?, List<*>, Int, Boolean> {

    override operator fun invoke(
        t: Any?,
        t1: List<*>,
        t2: Int
    ): Boolean {
        return t is StartDataItem.SpecialItem
    }
}
