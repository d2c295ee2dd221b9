/*
 * Immutable list item holding an id, an action text and an image resource. Equality and the hash
 * cover all three fields, and contentHash returns the hash computed at construction.
 */
package unnamed

class ImageActionTextItem(
    override val id: String,
    val actionText: ActionText,
    val imageRes: Int
) : DetailedItem {

    override fun getLabel() = null

    /**
     * The constructor properties are already set when this initializer runs, so the cached hash
     * matches hashCode for the item's whole life.
     */
    @JvmField
    val hashKey = hashCode()

    override val contentHash: Int get() = hashKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageActionTextItem) return false

        if (id != other.id) return false
        if (actionText != other.actionText) return false
        if (imageRes != other.imageRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + actionText.hashCode()
        result = 31 * result + imageRes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageActionText(id=$id, actionText=$actionText, imageRes=$imageRes)"
    }

}
