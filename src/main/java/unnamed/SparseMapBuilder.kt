/*
 * Builds VectorizedKeyframes from a keyframe map keyed by time in milliseconds. FloatKeyMap stores
 * a FloatKeyEntry of nullable Float value and easing under each time. build scans the map's slot
 * metadata, converts each occupied entry's value with the converter and pairs it with its easing.
 * It also makes sure 0 and durationMillis appear among the timestamps, then sorts them.
 */
package unnamed

class SparseMapBuilder<T>(
    val source: FloatKeyMap<T>
) : SpecBuilder<T> {
    class FloatKeyMap<T> : KeyframesConfigBase<T, FloatKeyEntry<T>>() {
        /**
         * Replaces any entry already at index and returns the new one so the caller can adjust it.
         */
        fun insertEntry(index: Int, key: Float?): FloatKeyEntry<T> {
            val element = FloatKeyEntry<T>(key, ThemeDefaults.defaultEasing)
            keyframes.set(index, element)
            return element
        }
    }

    class FloatKeyEntry<T>(key: Float?, easing: EasingCurve) : BaseEntry(key, easing) {
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            return other is FloatKeyEntry<*> &&
                    other.value as Float? == value as Float? &&
                    other.easing as EasingCurve == easing as EasingCurve
        }

        /**
         * Uses the same two fields as equals: the value, then the easing.
         */
        override fun hashCode(): Int {
            val key = value as Float?
            val hash = HashCodes.combine(0, (key?.hashCode() ?: 0) * 31, 31)
            return (easing as EasingCurve).hashCode() + hash
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V : VectorValue> build(converter: VectorConverter<T, V>): VectorizedKeyframes<V>? {
        val config = source
        val entries = config.keyframes
        // Two spare slots for the 0 and duration timestamps that may be added below.
        val timestamps = MutableIntArrayList(entries.size + 2)
        val elements = MutableIntKeyMap<KeyframeElement<V>>(entries.size)
        val keys = entries.keys
        val values = entries.values
        val metadata = entries.metadata
        val lastIndex = metadata.size - 2
        // walks the occupied slots of the map, eight slots per metadata word
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // A word is skipped when all eight bytes have bit 7 set and bit 0 clear; none of
                // them could pass the occupied test below.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every word before lastIndex and 7 for the last one: with group
                    // == lastIndex, 0.inv() ushr 31 is 1.
                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 marks an occupied slot; its index is group × 8 + j,
                        // e.g. group 2, j 3 gives 19.
                        if ((slot and 0xffL) < 128L) {
                            val index = (group shl 3) + j
                            val time = keys[index]
                            val entry = values[index] as FloatKeyEntry<*>
                            timestamps.add(time)
                            elements.set(
                                time,
                                KeyframeElement(
                                    (converter.toVector() as (Float?) -> Any?).invoke(entry.value as Float?) as V,
                                    entry.easing as EasingCurve
                                )
                            )
                        }
                        slot = slot shr 8
                    }
                    // Only the last word has count 7, so this ends the scan there.
                    if (count != 8) {
                        break
                    }
                }
                if (group == lastIndex) {
                    break
                }
                group++
            }
        }
        if (!entries.containsKey(0)) {
            val size = timestamps.size
            if (size < 0) {
                CollectionErrors.indexOutOfBounds("Index must be between 0 and size")
                return null
            }
            // inserts the start time 0 at the front
            timestamps.ensureCapacity(size + 1)
            // Existing timestamps shift one place right before 0 is written at the front, e.g.
            // [300, 100] becomes [0, 300, 100].
            val content = timestamps.content
            val currentSize = timestamps.size
            if (currentSize != 0) {
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            timestamps.size++
        }
        // E.g. with durationMillis 500 and keys 100 and 300, the list becomes [0, 300, 100, 500]
        // before sorting.
        if (!entries.containsKey(config.durationMillis)) {
            timestamps.add(config.durationMillis)
        }
        val size = timestamps.size
        if (size != 0) {
            // Sorting is needed because the map is walked in slot order, not time order, giving
            // [0, 100, 300, 500].
            timestamps.content.sort(0, size)
        }
        // elements holds only the stored keyframes; an added 0 or duration timestamp has no
        // element of its own here.
        return VectorizedKeyframes(timestamps, elements, config.durationMillis, ThemeDefaults.defaultEasing)
    }
}
