/*
 * Matches entries by type: true only for CatalogProducts.Item, whatever the list or position.
 */
package unnamed

class ListItemMatcher : Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, currentList: List<*>, position: Int): Boolean {
        return item is CatalogProducts.Item
    }
}
