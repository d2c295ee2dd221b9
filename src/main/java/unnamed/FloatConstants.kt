/*
 * Holds a shared float constant equal to one half.
 */
package unnamed

object FloatConstants {
    const val HALF: Float = 0.5f
}
