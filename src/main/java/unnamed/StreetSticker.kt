/*
 * List item for a named sticker with a count and a color, with value equality over all three
 * fields.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class StreetSticker(
    val name: String,
    val count: Int,
    val color: Int
) : ListItem {
    /**
     * Computed at construction, and all fields are read-only, so id and contentHash stay equal and
     * equal stickers share an id; for example, count 2 and color 5 give
     * 31*(31*name.hashCode()+2)+5.
     */
    private val stableId = hashCode()

    override val id get() = stableId

    override val contentHash: Int get() = hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreetSticker) return false
        if (name != other.name) return false
        if (count != other.count) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + count
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "StreetSticker(name=$name, count=$count, color=$color)"
    }
}
