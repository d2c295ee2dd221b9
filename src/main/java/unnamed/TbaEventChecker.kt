/*
 * Predicate that accepts a list item only if it is a CatalogProducts.Item.
 */
package unnamed

public class CatalogItemChecker : (Any?, List<Any?>, Int) -> Boolean {
 override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
	 item is CatalogProducts.Item
}
