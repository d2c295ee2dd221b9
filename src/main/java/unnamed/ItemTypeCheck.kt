/*
 * A three-argument predicate that matches only CheckedItem values, ignoring the list and the
 * index.
 */
package unnamed

internal class ItemTypeCheck(i: Int) : Lambda<Boolean>(i), (Any?, List<*>, Int) -> Boolean {
    override fun invoke(value: Any?, list: List<*>, index: Int): Boolean = value is CheckedItem
}
