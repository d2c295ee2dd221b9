/*
 * Rounds a float up to an Int: 2.1f gives 3, and -2.1f gives -2.
 */
package unnamed

import kotlin.math.ceil

object CeilUtils {

    fun ceilToInt(f: Float): Int =
        Math.round(ceil(f.toDouble()).toFloat())
}
