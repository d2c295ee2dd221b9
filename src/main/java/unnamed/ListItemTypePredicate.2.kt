/*
 * Matches an item only when it is a TypedListItem, ignoring list and index.
 */
package unnamed

class ListItemTypePredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is TypedListItem
    }
}
