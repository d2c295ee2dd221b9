/*
 * Bridges the boxed MutableState<Long> value property to primitive getLongValue and setLongValue,
 * which implementers supply.
 */
package unnamed

import androidx.compose.runtime.MutableState
interface LongValueProperty : LongValueState, MutableState<Long> {
    override fun getValue(): Long = getLongValue()

    fun getLongValue(): Long

    override fun setValue(value: Long) = setLongValue(value)

    fun setLongValue(longValue: Long)
}
