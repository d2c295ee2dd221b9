/*
 * An enabled flag with a count; DEFAULT is disabled with zero.
 */
package unnamed

class Flags(
    val enabled: Boolean,
    val count: Int
) {
    companion object {
        @JvmField
        val DEFAULT = Flags(enabled = false, count = 0)
    }
}
