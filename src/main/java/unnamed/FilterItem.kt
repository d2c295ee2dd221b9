/*
 * Describes a filter list entry by key, label and active flag, with value equality over those
 * three fields and the list item id taken from the key.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ResourceString

class FilterItem(
    val key : String,
    val text: ResourceString,
    val isActive : Boolean,
) : ListItem {
    /**
     * Computed once at construction; since every field is a val, it always matches hashCode() and
     * serves as contentHash.
     */
    private val hashKey = hashCode()

    override val contentHash: Int get() = hashKey

    override val id: Any get() = key

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is FilterItem &&
            key == other.key &&
            text == other.text &&
            isActive == other.isActive
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String =
        "Filter(id=$key, textRes=$text, isActive=$isActive)"

    companion object {
        /**
         * Returns a new item with the same key and text and the given active flag.
         */
        fun copyWithActive(dd: FilterItem, z: Boolean): FilterItem {
            return FilterItem(dd.key, dd.text, z)
        }
    }
}
