/*
 * Maps any number to 0; the converted value is discarded.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object ZeroIntMapper : Lambda<Int>(1), (Number) -> Int {

    override fun invoke(value: Number): Int {
        value.toInt()
        return 0
    }

}
