/*
 * Four alpha values for ripple interaction states, compared by value.
 */
package unnamed

class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float,
) {

    /**
     * Instances are equal when all four alphas compare equal, in the same order that hashCode
     * uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleAlpha) return false
        return draggedAlpha == other.draggedAlpha &&
            focusedAlpha == other.focusedAlpha &&
            hoveredAlpha == other.hoveredAlpha &&
            pressedAlpha == other.pressedAlpha
    }

    /**
     * Each step multiplies by 31 before adding the next alpha, so swapping two alphas usually
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = draggedAlpha.hashCode()
        result = 31 * result + focusedAlpha.hashCode()
        result = 31 * result + hoveredAlpha.hashCode()
        result = 31 * result + pressedAlpha.hashCode()
        return result
    }

    /**
     * The format matches a data class's default toString.
     */
    override fun toString(): String =
        "RippleAlpha(draggedAlpha=$draggedAlpha, focusedAlpha=$focusedAlpha, " +
            "hoveredAlpha=$hoveredAlpha, pressedAlpha=$pressedAlpha)"
}
