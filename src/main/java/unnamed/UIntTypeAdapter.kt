/*
 * Parses unsigned 32-bit integers: the base scalar adapter reads the text, and the result is cast
 * to Long and range-checked.
 */
package unnamed

import java.io.IOException

class UIntTypeAdapter(scalarKind: Int, ktClass: Class<*>?, javaType: ParamType?) : ScalarTypeAdapter(scalarKind, ktClass, javaType) {
	@Throws(IOException::class)
	override fun parse(rn: DeserializationContext2, s: String): Any? {
		val bigInteger = super.parse(rn, s) ?: return null
		val longValue = bigInteger as Long
		// Only values that fit into 32 unsigned bits are accepted
		val value = if (longValue in 0L..4294967295L)
			UnsignedInt(longValue.toInt())
		else null
		// Out-of-range input such as 4294967296 or -1 throws instead of returning null, while a
		// null base result still returns null.
		return value ?: throw ValueOutOfRangeException(null, "Numeric value (" + s + ") out of range of UInt (0 - 4294967295).")
	}

	companion object {
		@JvmField
		val UINT_ADAPTER = UIntTypeAdapter(6, UnsignedInt::class.java, null)
	}

}
