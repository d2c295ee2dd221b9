package unnamed

class TypeCheckPredicate(pos: Int) : LambdaBase(pos), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Only the item's type is tested; list and index are ignored.
     */
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is ProductFooterCityItem
    }
}
