/*
 * Helpers for ProviderSlots maps in which a key holds either a single value or a MultiValue of
 * several values. Putting a value appends it to any existing value. Removing a value drops it from
 * one key or from every key, and the key goes away once its MultiValue is empty. Also includes a
 * search for line bounds in text and packing of two floats into one Long.
 */
package unnamed

@UtilityClass
object OpenHashUtils : HelperContract {
    @JvmStatic
    fun removeEntryValue(slots: ProviderSlots<Any, Any>, key: Any, removeValue: Any): Boolean {
        val v = slots.get(key) ?: return false
        if (v is MultiValue<*>) {
            val set = v as MultiValue<Any>
            val removed = set.remove(removeValue)
            if (removed && set.isEmpty()) {
                slots.remove(key)
            }
            return removed
        } else if (v == removeValue) {
            slots.remove(key)
            return true
        }
        return false
    }

    @JvmStatic
    fun removeValueFromAll(slots: ProviderSlots<Any, Any>, removeValue: Any) {
        val metadata = slots.metadata
        val lastSlotIndex = metadata.size - 2
        for (slotIndex in 0..lastSlotIndex) {
            var word = metadata[slotIndex]
            // Groups in which every slot is empty or deleted are skipped
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group holds one slot less
                for (i in 0 until 8 - ((slotIndex - lastSlotIndex).inv() ushr 31)) {
                    val c = word and 0xFFL
                    // A control byte below 128 marks a slot in use
                    if (c < 128) {
                        // The slot index is the group number times eight plus the byte position,
                        // so group 2, byte 3 gives slot 19.
                        val pairIndex = (slotIndex shl 3) + i
                        val v = slots.values[pairIndex]
                        val shouldRemove = if (v is MultiValue<*>) {
                            val set = v as MultiValue<Any>
                            set.remove(removeValue)
                            set.isEmpty()
                        } else {
                            // A single stored value is removed only if it is the same instance,
                            // not merely equal.
                            v === removeValue
                        }

                        if (shouldRemove) {
                            // Removes by slot index, since the key's position is already known
                            // during the scan.
                            slots.removeValueAt(pairIndex)
                        }
                    }
                    word = word shr 8
                }
                // Stops after the last group so the scan does not read past the slot range.
                if (slotIndex == lastSlotIndex) break
            }
        }
    }

    @JvmStatic
    fun putOrAppendValue(slots: ProviderSlots<Any, Any>, key: Any, value: Any) {
        // A negative result means the key is absent and encodes the insertion slot as its bitwise
        // inverse: -6 gives slot 5.
        val i = slots.findInsertIndex(key)
        val positionToUse = i < 0
        val existing = if (positionToUse) null else slots.values[i]
        val valueToSet = if (existing == null) {
            value
        } else if (existing is MultiValue<*>) {
            (existing as MultiValue<Any>).add(value)
            existing
        } else if (existing !== value) {
            val mv = MultiValue<Any>(null)
            mv.add(existing)
            mv.add(value)
            mv
        } else {
            existing
        }

        if (positionToUse) {
            val insertionPoint = i.inv()
            slots.keys[insertionPoint] = key
            slots.values[insertionPoint] = valueToSet
        } else {
            slots.values[i] = valueToSet
        }
    }

    @JvmStatic
    fun findLineEnd(start: Int, text: CharSequence): Int {
        for (i in start until text.length) {
            if (text[i] == '\n') return i
        }
        return text.length
    }

    @JvmStatic
    fun findLineStart(start: Int, text: CharSequence): Int {
        for (i in start downTo 1) {
            if (text[i - 1] == '\n') return i
        }
        return 0
    }

    @JvmStatic
    fun packFloatPair(f1: Float, f2: Float): Long =
        f1.toRawBits().toLong() shl 32 or (f2.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun halveFloatPair(l: Long): Long = packFloatPair(
        Float.fromBits((l shr 32).toInt()) / 2.0f,
        Float.fromBits((l and 0xFFFFFFFFL).toInt()) / 2.0f,
    )
}
