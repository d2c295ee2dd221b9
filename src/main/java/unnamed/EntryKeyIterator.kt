/*
 * Yields each entry's key; the entry is captured before advance() moves on, and no current entry
 * throws.
 */
package unnamed

internal class EntryKeyIterator<K, V>(map: deg<K, V>, iterator: Iterator<*>) :
    ValuesIterator<K, V>(map, iterator), Iterator<K> {

    override fun next(): K {
        current?.run {
            advance()
            return this.key
        }
        throwNoSuchElement()
    }
}
