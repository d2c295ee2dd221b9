/*
 * List item identified by a string id, whose equality and hash depend on both the id and a text
 * resource.
 */
package unnamed

class HeaderItem3(
    private val itemId: String,
    private val textRes: Int
) : Identified {
    /**
     * Computed once at construction from hashCode, so an id hash h with textRes 7 gives 31*h+7.
     */
    override val contentHash: Int = hashCode()

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is HeaderItem3 && itemId == other.itemId && textRes == other.textRes) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * itemId.hashCode() + textRes.hashCode()
    }

    override fun toString(): String {
        return "HeaderItem(id=$itemId, textRes=$textRes)"
    }

    override val id: String get() {
        return itemId
    }
}
