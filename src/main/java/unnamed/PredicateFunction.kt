/*
 * Three-argument predicate that is true only when the item is a BannersStripVO; the list and
 * position are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.feature.ordering.catalog.menu.BannersStripVO

class PredicateFunction(arity: Int) : Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
        return item is BannersStripVO
    }
}
