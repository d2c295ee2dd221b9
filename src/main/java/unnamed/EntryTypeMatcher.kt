/*
 * Predicate over (item, list, index) that accepts only ListItem.Entry items, ignoring list and
 * index.
 */
package unnamed

internal object EntryTypeMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean {
        return p1 is ListItem.Entry
    }
}
