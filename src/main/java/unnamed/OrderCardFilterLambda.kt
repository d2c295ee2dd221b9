/*
 * A three-argument predicate that is true only when the item is an OrderCardBlock; the blocks list
 * and index are ignored.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.OrderCardBlock
import kotlin.jvm.internal.Lambda

class OrderCardFilterLambda(arity: Int) : Lambda<Boolean>(arity),
    (Any?, List<Any?>, Int) -> Boolean {
    public override operator fun invoke(
        item: Any?,
        blocks: List<Any?>,
        index: Int
    ): Boolean {
        return item is OrderCardBlock
    }
}
