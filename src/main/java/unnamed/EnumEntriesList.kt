/*
 * Presents an enum's entries array as a read-only, serializable list. Lookups use each constant's
 * ordinal as its index and then confirm by identity that this slot holds that constant, so
 * membership and index checks take constant time. Serialization writes a proxy built from the
 * array, and direct deserialization is refused.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(
    @JvmField val entries: Array<out T>
) : AbstractReadOnlyList<T>(), EnumList<T>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        AbstractReadOnlyList.checkElementIndex(index, entries.size)
        return entries[index]
    }

    /**
     * An element whose ordinal is in range but which is not the same object at that slot is
     * reported absent.
     */
    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        val entry = entries.getOrNull(ordinal)
        return if (entry === element) ordinal else -1
    }

    /**
     * Each constant occupies exactly one slot, so the last index is the same as the first.
     */
    override fun lastIndexOf(element: T): Int {
        val ordinal = element.ordinal
        val entry = entries.getOrNull(ordinal)
        return if (entry === element) ordinal else -1
    }

    private fun writeReplace(): Any = EnumValuesProxy(entries)

    private fun readObject(stream: ObjectInputStream) {
        // Disallow creating instance of Entries list via the deserialization
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }
}
