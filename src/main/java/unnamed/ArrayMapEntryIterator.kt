/*
 * Walks a flat buffer of alternating keys and values, building one entry per adjacent pair and
 * advancing the index by two.
 */
package unnamed

internal class ArrayMapEntryIterator<K, V> : ArrayMapIterator<K, V, MutableMap.MutableEntry<K, V>>() {
        override fun next(): MutableMap.MutableEntry<K, V> {
            val resultIndex = index
            index =resultIndex + 2
            val array = buffer
            return EntryImpl(array[resultIndex] as K, array[resultIndex + 1] as V)
        }
    }
