/*
 * Value type pairing a group number with an optional data offset, compared and hashed by both
 * fields.
 */
package unnamed

class ObjectLocation(val group: Int, val dataOffset: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectLocation) return false

        if (group != other.group) return false
        if (dataOffset != other.dataOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = group.hashCode()
        // A null offset contributes 0, so (2, null) and (2, 0) both hash to 62 but are still
        // unequal.
        result = 31 * result + (dataOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObjectLocation(group=$group, dataOffset=$dataOffset)"
    }
}
