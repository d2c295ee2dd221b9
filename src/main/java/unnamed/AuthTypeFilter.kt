/*
 * Predicate that accepts only ActiveOrderingStart items and ignores the list and index.
 */
package unnamed

class AuthTypeFilter : Function3<Any, List<Any>, Int, Boolean> {

    override fun invoke(item: Any, _list: List<Any>, _i: Int) =
        item is StartDataItem.ActiveOrderingStart
}
