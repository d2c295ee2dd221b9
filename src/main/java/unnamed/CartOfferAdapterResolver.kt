/*
 * Maps four unsigned value classes to their adapters by exact raw-class equality, so any other
 * class, including subclasses, gets null.
 */
package unnamed

object CartOfferAdapterResolver : SimpleValueDeserializers() {
    override fun getAdapterFor(type: AdapterType): ValueAdapter? {
        val c = type.rawClass
        return when {
            c == UByteValue::class.java -> UByteSerializer
            c == UShortValue::class.java -> UShortAdapter
            c == Uint::class.java -> UintTypeAdapter
            c == ULongValue::class.java -> ULongAdapter
            else -> null
        }
    }
}
