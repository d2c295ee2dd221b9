/*
 * Value holder tying a work spec id and generation to a system id, with equality over all three
 * fields.
 */
package unnamed

class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemIdInfo) return false

        if (!equalsNullSafe(workSpecId, other.workSpecId)) return false
        if (generation != other.generation) return false
        if (systemId != other.systemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        // Combines the fields with multiplier 31: for a string hash h, generation 1 and systemId 2
        // the result is 31*(31*h+1)+2 = 961*h+33.
        result = 31 * result + generation
        result = 31 * result + systemId
        return result
    }

    override fun toString(): String {
        return "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
    }
}
