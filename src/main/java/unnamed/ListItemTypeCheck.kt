package unnamed

class ListItemTypeCheck constructor(count: Int) : LambdaBase(count), Function3<Any?, List<Any?>, Int, Boolean> {

/**
 * Matches by item type only; items and index are ignored.
 */
public override operator fun invoke(item: Any?, items: List<Any?>, index: Int): Boolean {
return item is OrderProductListItem
}

}
