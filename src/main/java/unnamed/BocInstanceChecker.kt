/*
 * Predicate that accepts a list item only if it is an AdapterItem.
 */
package unnamed

public class AdapterItemChecker : (Any?, List<Any?>, Int) -> Boolean {
 override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean =
	 item is AdapterItem
}
