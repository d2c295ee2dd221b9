/*
 * Holds only an expansion flag, and equality, hashing and the text form all rest on that flag, so
 * any two instances with the same flag are equal.
 */
package unnamed

class CompoundProductCategory {
    var isExpanded: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompoundProductCategory) {
            return false
        }
        return isExpanded == other.isExpanded
    }

    // Only isExpanded is hashed, as only it is compared.
    override fun hashCode(): Int {
        return isExpanded.hashCode()
    }

    /**
     * The text always prints name and productNodes as null, since the class has no such fields.
     */
    override fun toString(): String =
        "CompoundProductCategory(name=null, productNodes=null, isExpanded=" + isExpanded + ")"
}
