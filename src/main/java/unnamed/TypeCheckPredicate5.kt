package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate5(
    id: Int,
    private val kind: Int
) : Lambda<Any?>(id), Function3<Any?, List<Any?>, Int, Boolean> {

    /**
     * Only p1 is tested; kinds other than 0 and 1 check ContentItem.
     */
    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int): Boolean {
        return when (kind) {
            0 -> p1 is AddAddressItem
            1 -> p1 is CategoryState
            else -> p1 is ContentItem
        }
    }
}
