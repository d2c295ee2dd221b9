/*
 * A predicate that matches items that are ListEntry.Target, ignoring the list and the index.
 */
package unnamed

class ListElementMatcher : (Any?, List<*>, Int) -> Boolean {
    override operator fun invoke(
        item: Any?,
        items: List<*>,
        index: Int,
    ): Boolean = item is ListEntry.Target
}
