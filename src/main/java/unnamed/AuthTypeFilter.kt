package unnamed

class AuthTypeFilter : TriFunction<Any, List<Any>, Int, Boolean> {

    /**
     * Only the item's type matters; the list and the index are ignored.
     */
    override fun invoke(item: Any, _list: List<Any>, _i: Int) =
        item is StartDataItem.ActiveOrderingStart
}
