package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate(pos: Int) : Lambda<Any?>(pos), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * Only the item's type is tested; list and index are ignored.
     */
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean {
        return item is ProductFooterCityItem
    }
}
