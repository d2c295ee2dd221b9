package unnamed

import kotlin.jvm.internal.Lambda

class ItemTypePredicate(arity: Int, val variant: Int) : Lambda<Boolean>(arity), (Any?, List<*>, Int) -> Boolean {

    // Tells whether a list item belongs to the type selected by the variant.
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        // items and position are ignored. Any variant other than 0 tests FallbackEntry.
        return when (variant) {
            0 -> item is PrimaryEntry
            else -> item is FallbackEntry
        }
    }
}
