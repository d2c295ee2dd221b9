package unnamed

import kotlin.jvm.internal.Lambda
/**
 * list and index are ignored; only the item's type decides.
 */
class IndexedTypeFilter(parameterCount: Int) : Lambda<Any?>(parameterCount), (Any?, List<*>, Int) -> Boolean {
    /**
     * Returns true only for OrderBannerFamilyItem.
     */
    override fun invoke(o: Any?, list: List<*>, index: Int): Boolean {
        return o is OrderBannerFamilyItem
    }
}
