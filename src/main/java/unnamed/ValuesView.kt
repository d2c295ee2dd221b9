/*
 * Presents the values of a SnapshotStateMap as a mutable collection. Reads go straight to the map,
 * inserts are rejected, and removals delete whole entries by key. Bulk removals read the current
 * state record and its modification count under a lock, then build a new persistent map without
 * the unwanted entries. They commit it with compareAndSet inside a snapshot and retry from a fresh
 * read if another write changed the count in between.
 */
package unnamed

class ValuesView<K, V>(map: SnapshotStateMap<K, V>) : AbstractMapCollection<K, V, V>(map) {

    /**
     * A value on its own has no key to be stored under, so adding is rejected through
     * ReadOnlyGuard.
     */
    override fun add(element: V): Boolean {
        ReadOnlyGuard.throwReadOnly()
        throw NullPointerException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        ReadOnlyGuard.throwReadOnly()
        throw NullPointerException()
    }

    /**
     * Only the first entry with an equal value is removed. For {a=1, b=1}, remove(1) deletes one
     * key in iteration order, returns true and leaves the other entry.
     */
    override fun remove(element: V): Boolean {
        val map = items
        var result: Map.Entry<K, V>? = null
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val nextElement = iterator.next()
            if ((nextElement.let { it.value } == element)) {
                result = nextElement
                break
            }
        }
        return result?.let {
            map.remove(it.key)
            true
        } ?: false
    }

    override fun contains(element: V) = items.containsValue(element)

    override fun retainAll(elements: Collection<V>): Boolean {
        // Copying elements into a set gives constant-time membership checks for each entry.
        val set = elements.toSet()
        val map = items
        var changed = false
        while (true) {
            val (oldMap, modification) = synchronized(ReadOnlyGuard.sync) {
                val record = PropertyLock.readable(map.current)
                record.value to record.modificationCount
            }
            // The builder starts from the map state read above, and entries whose value is not in
            // the set are removed by key.
            val builder = oldMap.builder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!set.contains(entry.value)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            // An unchanged map means nothing was dropped, so no write or snapshot is needed.
            if (newMap == oldMap) return changed
            val record = map.current
            // compareAndSet succeeds only if the modification count still matches the one read
            // earlier.
            val (snapshot, updated) = synchronized(PropertyLock.lock) {
                val snapshot = PropertyLock.takeSnapshot()
                snapshot to SnapshotStateMap.compareAndSet(
                    map,
                    PropertyLock.writableRecord(record, map, snapshot),
                    modification,
                    newMap
                )
            }
            // The snapshot is disposed after every attempt, whether the write succeeded or not.
            PropertyLock.dispose(snapshot, map)
            // On failure the loop rereads the record and rebuilds from the newer state.
            if (updated) return changed
        }
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // This uses the same read-build-commit loop as retainAll but drops entries whose value is
        // in elements. For {a=1, b=2, c=3}, removeAll([2, 3]) builds {a=1}, which differs from the
        // old map, so the commit runs and the call returns true.
        val set = elements.toSet()
        val map = items
        var changed = false
        while (true) {
            val (oldMap, modification) = synchronized(ReadOnlyGuard.sync) {
                val record = PropertyLock.readable(map.current)
                record.value to record.modificationCount
            }
            val builder = oldMap.builder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (set.contains(entry.value)) {
                    builder.remove(entry.key)
                    changed = true
                }
            }
            val newMap = builder.build()
            if (newMap == oldMap) return changed
            val record = map.current
            val (snapshot, updated) = synchronized(PropertyLock.lock) {
                val snapshot = PropertyLock.takeSnapshot()
                snapshot to SnapshotStateMap.compareAndSet(
                    map,
                    PropertyLock.writableRecord(record, map, snapshot),
                    modification,
                    newMap
                )
            }
            PropertyLock.dispose(snapshot, map)
            if (updated) return changed
        }
    }

    override fun containsAll(elements: Collection<V>): Boolean {
        // This returns true for an empty collection, and each element costs a full containsValue
        // scan.
        for (e in elements) if (!items.containsValue(e)) return false
        return true
    }

    /**
     * Iterates the entries of the map's current state record, handing the map itself to
     * ValueEntryIterator together with that entry iterator.
     */
    override fun iterator(): MutableIterator<V> = ValueEntryIterator(
        items, items.currentRecord().value.entries.iterator()
    )
}
