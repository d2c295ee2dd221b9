/*
 * Matches list items that are ProductDetail instances, ignoring the list and position.
 */
package unnamed

class ProductDetailPredicate(
    private val arg: Int
) : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(filter: Any?, p1: List<*>, position: Int): Boolean {
        return filter is ProductDetail
    }
}
