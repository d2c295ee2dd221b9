/*
 * Predicate matching only ProductListItem; list and position arguments are ignored.
 */
package unnamed

public class ProductFilter : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is ProductListItem
    }
}
