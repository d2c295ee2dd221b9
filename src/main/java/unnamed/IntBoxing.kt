/*
 * Maps Integer.MIN_VALUE to null and passes every other Int through unchanged.
 */
package unnamed

object IntBoxing {
    @JvmField
    val UNDEFINED: Any = Any()

    @JvmStatic
    inline fun toIntegerOrNull(i32A: Int): Int? {
        return if (i32A == Integer.MIN_VALUE) null else i32A
    }
}
