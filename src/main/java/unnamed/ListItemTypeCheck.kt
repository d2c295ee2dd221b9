/*
 * A three-argument item predicate that is true only when the item is an OrderProductListItem; the
 * list and the index are ignored.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderProductListItem

import kotlin.jvm.internal.Lambda

class ListItemTypeCheck constructor(count: Int) : Lambda<Boolean>(count), Function3<Any?, List<Any?>, Int, Boolean> {

public override operator fun invoke(item: Any?, items: List<Any?>, index: Int): Boolean {
return item is OrderProductListItem
}

}
