/*
 * A list predicate that matches only header items and ignores the list and position.
 */
package unnamed

class ItemTypeMatcher : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is HeaderItem
    }
}
