/*
 * Preview model whose equality, hash and text form cover title, image and quantity text, plus a
 * fixed null local image slot.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

class OnlinePreviewProductUi(
    val title: String?,
    val image: Image?,
    val qtyText: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlinePreviewProductUi) return false
        return title == other.title && image == other.image && qtyText == other.qtyText
    }
    override fun hashCode(): Int {
        // A null field hashes as 0; for example, with all fields null the result stays 0 through
        // each multiply by 31 and 0 is returned.
        var result = title?.hashCode() ?: 0
        result = (31 * result) + (image?.hashCode() ?: 0)
        result = (31 * result) + (qtyText?.hashCode() ?: 0)
        // the always-null local image resource still takes a hash slot
        result = (31 * result)
        return result
    }
    override fun toString(): String {
        return "OnlinePreviewProductUi(title=$title, image=$image, qtyText=$qtyText, localImageRes=null)"
    }
}
