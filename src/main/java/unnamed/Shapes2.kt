/*
 * Holds small, medium and large corner shapes, with radii 4, 4 and 0 by default; toString prints
 * the name Shapes.
 */
package unnamed

data class Shapes2(
        val small: CornerShape = CornerShapes.roundedCornerShape(4.0f),
        val medium: CornerShape = CornerShapes.roundedCornerShape(4.0f),
        val large: CornerShape = CornerShapes.roundedCornerShape(0.0f)
) {
    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
