/*
 * Throws IllegalArgumentException with the given message; the Nothing return type lets callers use
 * it after an elvis operator or in any expression position.
 */
package unnamed

object ArgumentUtils {

    fun failWith(msg: String): Nothing {
        throw IllegalArgumentException(msg)
    }

}
