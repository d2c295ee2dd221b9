/*
 * Pointer reading with a timestamp and x and y coordinates.
 */
package unnamed

interface PointerMetrics : ConstrainedScope {
    public fun timestamp(): Long

    public fun getX(): Float

    public fun getY(): Float

}
