/*
 * Matches list items that are CheckedItem, ignoring the list and position.
 */
package unnamed

class InstanceCheckPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is CheckedItem
    }
}
