/*
 * Immutable pair of optional layout coordinates and snapshot. copy replaces either field, and
 * Empty holds both as null.
 */
package unnamed

class LayoutModifierState(
    val coordinates: NodeLayout?,
    val layoutSnapshot: LayoutSnapshot?
) {
    fun copy(
        coordinates: NodeLayout? = this.coordinates,
        layoutSnapshot: LayoutSnapshot? = this.layoutSnapshot
    ): LayoutModifierState = LayoutModifierState(coordinates, layoutSnapshot)

    companion object {
        val Empty: LayoutModifierState = LayoutModifierState(null, null)
    }
}
