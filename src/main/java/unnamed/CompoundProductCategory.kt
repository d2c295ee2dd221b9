package unnamed

class CompoundProductCategory {
    var isExpanded: Boolean = false

    /**
     * Only isExpanded is compared, so any two instances with the same flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompoundProductCategory) {
            return false
        }
        return isExpanded == other.isExpanded
    }

    // The name is always null, so hashing it fails.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String =
        "CompoundProductCategory(name=null, productNodes=null, isExpanded=" + isExpanded + ")"
}
