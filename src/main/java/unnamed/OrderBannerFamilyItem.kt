package unnamed

class OrderBannerFamilyItem : ListItemWithId {
    /**
     * Delegates to hashCode, so this throws NullPointerException as well.
     */
    override val contentHash: Int get() {
        return hashCode()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // No fields are compared, so any two instances are equal.
        if (other !is OrderBannerFamilyItem) {
            return false
        }
        return true
    }

    // The hashed fields are always null here, so hashing fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "OrderBannerFamilyItem(imageLink=null, link=null)"
    }

    override val id: String? get() {
        return null
    }
}
