/*
 * Accepts only ListEntryItem entries, whatever the list or position.
 */
package unnamed

class ItemMatcher3 : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<*>,
        itemPosition: Int
    ): Boolean {
        return item is ListEntryItem
    }
}
