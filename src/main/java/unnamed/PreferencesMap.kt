/*
 * Keeps preference values in an insertion-ordered map and shields them from outside changes: byte
 * arrays are copied on the way in and out, and sets are stored as unmodifiable copies. Writes go
 * through putValue, which is refused while the atomic flag reads true. Equality and hashing
 * compare byte arrays by content and other values with equals, and toString uses
 * PreferenceEntryFormatter.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap

internal class PreferencesMap(
    val entries: LinkedHashMap<Key2<*>, Any>,
    mutable: Boolean
) : PreferenceStore() {

    constructor(mutable: Boolean = true) : this(LinkedHashMap(), mutable)

    val mutationFlag = AtomicFlag(mutable)

    /**
     * Builds a fresh unmodifiable snapshot, so later writes to this map do not show in it.
     */
    override fun getValues(): Map<Key2<*>, Any> = Collections.unmodifiableMap(
        entries.entries.associate { entry ->
            when (val value = entry.value) {
                is ByteArray -> Pair(entry.key, value.copyOf())
                else -> Pair(entry.key, entry.value)
            }
        }
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key2<T>): T? = (entries[key]).let {
        if (it is ByteArray) it.copyOf() else it
    } as T?

    fun checkNotLocked() {
        // Throws IllegalStateException whenever the flag reads true.
        check(!mutationFlag.flag.get()) { ERROR_MUTABLE_MUTATION }
    }

    fun putValue(key: Key2<*>, value: Any?) {
        checkNotLocked()

        // A null value deletes the key instead of storing null.
        if (value == null) {
            checkNotLocked()
            entries.remove(key)
        } else if (value is Set<*>) {
            // Copying the set keeps the caller's later edits from reaching the stored value.
            entries[key] = Collections.unmodifiableSet(value.toSet())
        } else if (value is ByteArray) {
            entries[key] = value.copyOf()
        } else {
            entries[key] = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PreferencesMap) {
            return false
        } else {
            val otherEntries = other.entries

            return if (otherEntries === entries) {
                true
            } else if (otherEntries.size != entries.size) {
                false
            } else if (otherEntries.isEmpty()) {
                true
            } else {
                val iterator: Iterator<*> = otherEntries.entries.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        return true
                    }

                    val (key, value) = iterator.next() as Map.Entry<*, *>
                    val otherValue = entries[key]
                    // A missing key here means the other map has a key that this one lacks; stored
                    // values are never null, because a null value removes the key.
                    if (otherValue == null) {
                        return false
                    }

                    if (value is ByteArray) {
                        if (otherValue !is ByteArray || !value.contentEquals(otherValue)) {
                            return false
                        }
                    } else if (value != otherValue) {
                        return false
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        var hashCode = 0
        // Only value hashes are summed, so the result ignores keys and entry order; e.g. two
        // arrays with content {1, 2} hash alike.
        for (pair in entries.entries) {
            hashCode += if (pair.value is ByteArray) {
                (pair.value as ByteArray).contentHashCode()
            } else {
                pair.value.hashCode()
            }
        }

        return hashCode
    }

    override fun toString(): String =
        entries.entries.joinToString(",\n", "{\n", "\n}",
            transform = PreferenceEntryFormatter
        )
}

private const val ERROR_MUTABLE_MUTATION = "Do mutate preferences once returned to DataStore."
