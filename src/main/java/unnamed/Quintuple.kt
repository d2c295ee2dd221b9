package unnamed

import java.io.Serializable

/**
 * A generic Quintuple for five objects.
 *
 * @param A the type of the first element
 * @param B the type of the second element
 * @param C the type of the third element
 * @param D the type of the fourth element
 * @param E the type of the fifth element
 *
 * @property first the first element
 * @property second the second element
 * @property third the third element
 * @property fourth the fourth element
 * @property fifth the fifth element
 *
 * @constructor creates a quintuple of the form (first, second, third, fourth, fifth)
 */
data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {

    /**
     * Returns a string representation of this quintuple,
     * by concatenating the result of calling [toString] on each component.
     */
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
