/*
 * List item with no fields, so every OrderBannerFamilyItem equals every other. contentHash follows
 * hashCode, id is always null, and toString prints a fixed text with null imageLink and link.
 */
package unnamed

class OrderBannerFamilyItem : ListItemWithId {
    /**
     * Delegates to hashCode.
     */
    override val contentHash: Int get() {
        return hashCode()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderBannerFamilyItem) {
            return false
        }
        return true
    }

    // No fields are compared, so all instances share one hash.
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "OrderBannerFamilyItem(imageLink=null, link=null)"
    }

    override val id: String? get() {
        return null
    }
}
