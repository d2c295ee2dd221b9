/*
 * Entry view of a SnapshotStateMap: lookups and removals go through the map, and adding entries is
 * unsupported. retainAll builds a new persistent map from the current state record. It writes that
 * map back only if the record's modification count is unchanged, and retries the whole pass until
 * a write succeeds.
 */
package unnamed

internal class MapEntrySet<K, V>(map: SnapshotStateMap<K, V>) : SnapshotMapSet<K, V, MutableMap.MutableEntry<K, V>>(map) {
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        unsupported()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        unsupported()
    }

    override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Compared by key lookup, so an entry counts when the map's value for its key equals the
        // entry's value, whatever entry object is passed.
        return map[element.key] == element.value
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        if (elements.isEmpty()) {
            return true
        }
        for (e in elements)
            if (!contains(e))
                return false
        return true
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return StateMapMutableEntriesIterator(map, map.readable.map.entries.iterator())
    }

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        // Removes by key alone and reports true when the removal returned a non-null value.
        return map.remove(element.key) != null
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        var result = false
        for (e in elements)
            // `or` does not short-circuit, so every key is removed even after result is already
            // true.
            result = result or (map.remove(e.key) != null)
        return result
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        // With duplicate keys in elements, the last value wins.
        val retained = elements.associate { it.key to it.value }

        var result = false
        do {
            var value: PersistentMap<K, V>
            var num: Int

            synchronized(sync) {
                // Map and modification count are read together under sync, so both come from the
                // same record.
                val current = current(map.firstStateRecord as StateMapStateRecord<K, V>)
                value = current.map
                num = current.modification
            }
            val builder = value.builder()
            for (entry in map.entries) {
                // Example: map {a=1, b=2} with elements [a=1, b=3] removes b because its value
                // differs, and keeps a.
                if (!retained.containsKey(entry.key) || retained[entry.key] != entry.value) {
                    builder.remove(entry.key)
                    result = true
                }
            }
            val newMap = builder.build()
            // Nothing was removed from the snapshot, so nothing is written.
            if (newMap == value) {
                return result
            }
            val record = map.firstStateRecord as StateMapStateRecord<K, V>
            val snapshot: Snapshot
            // Запись применяется, только если карту не изменили параллельно; иначе повтор.
            val updated = synchronized(lock) {
                snapshot = currentSnapshot()
                with(map) { record.writableRecord(map, snapshot).attemptUpdate(num, newMap) }
            }
            // notifyWrite runs after each attempt, including one whose update failed and is
            // retried.
            notifyWrite(snapshot, map)
        } while (!updated)
        return result
    }
}
