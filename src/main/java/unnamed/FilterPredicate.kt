/*
 * Tests only the first argument's type: kind 0 matches PrimaryListItem, any other kind
 * SecondaryListItem.
 */
package unnamed

public class FilterPredicate(private val kind: Int) : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return when(kind) {
            0 -> p1 is PrimaryListItem
            else -> p1 is SecondaryListItem
        }
    }
}
