/*
 * Detail item that wraps one Image under a fixed id. Equality and hashing use both image and id,
 * and contentHash stores that hash once, when the item is built.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image

class ActiveSubscriptionImageItem(
    val image: Image
) : IDetail {

    override val id: String = "ActiveSubscriptionImage"
    /**
     * Computed once at construction, after id is set, so it reflects the image's hash at that
     * moment.
     */
    override val contentHash = hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveSubscriptionImageItem) return false

        if (image != other.image) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActiveSubscriptionImage(image=$image, id=$id)"
    }
}
