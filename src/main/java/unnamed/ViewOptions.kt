/*
 * Value holder for view display flags, compared by value through hand-written equals and hashCode.
 */
package unnamed

class ViewOptions(
    val clipToBounds: Boolean = true,
    val visible: Boolean = true,
    val focusable: Boolean = true
) {
    /**
     * These are fixed values, not constructor parameters, so every instance shares them.
     */
    val enabled: Boolean = true
    val overflowMode = OverflowMode.Inherit
    val tag = ""

    /**
     * Compares five properties and leaves tag out, matching hashCode so that equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewOptions) return false

        if (enabled != other.enabled) return false
        if (clipToBounds != other.clipToBounds) return false
        if (overflowMode != other.overflowMode) return false
        if (visible != other.visible) return false
        if (focusable != other.focusable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + clipToBounds.hashCode()
        result = 31 * result + overflowMode.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + focusable.hashCode()
        return result
    }
}
