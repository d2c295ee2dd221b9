/*
 * Immutable flag and count pair; DEFAULT is false and zero.
 */
package unnamed

class FlagCountPair(
    val flag: Boolean,
    val count: Int
) {
    companion object {
        val DEFAULT = FlagCountPair(false, 0)
    }
}
