/*
 * Predicate that accepts only TransactionListItem values and ignores the list and position.
 */
package unnamed

@Suppress("unchecked_cast")
class FilterSanitizer : Function3<Any?, MutableList<Any>, Int, Boolean> {
    override fun invoke(pCategory: Any?, pId: MutableList<Any>, pPosition: Int): Boolean {
        return pCategory is TransactionListItem
    }
}
