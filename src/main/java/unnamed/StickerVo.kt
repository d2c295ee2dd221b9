/*
 * Sticker view object compared by id, logo and label, whose hash is computed once at construction
 * and reported as contentHash.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.ui.IResourceString

class StickerVo(
    override val id: String,
    override val logo: Image?,
    override val label: IResourceString?
) : LabeledImageItem {

    /**
     * All three properties are assigned before this initializer runs, so the hash covers their
     * final values.
     */
    private val cachedHashKey: Int = hashCode()

    override val contentHash: Int get() {
        return cachedHashKey
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerVo) return false

        if (id != other.id) return false
        if (logo != other.logo) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For id "a" with a null logo and label, the result goes 97, then 31*97 = 3007, then
        // 31*3007 = 93217.
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StickerVO(id=$id, logo=$logo, label=$label)"
    }
}
