package unnamed

/**
 * A [MutableMap] that can be observed. This is a wrapper around [PersistentMap] to allow it to work
 * as a Compose observed map object.
 */
class SnapshotStateMap<K, V> :
        StateRecordHolder,
        MutableMap<K, V> {
    override val currentRecord: StateRecord
        get() = _current

    override fun addRecord(record: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        _current = record as StateMapRecord<K, V>
    }

    /**
     * Head of the record chain; it is replaced only through addRecord.
     */
    private var _current: StateMapRecord<K, V>

    init {
        val v = persistentHashMapOf<K, V>()
        val snapshot = PropertyLock.currentSnapshot()

        _current = StateMapRecord(snapshot.id, v).also {
            // Outside a SnapshotFactory snapshot, a second record with id 1 and the same empty map
            // is linked after the first.
            if (snapshot !is SnapshotFactory) it.next = StateMapRecord(1L, v)
        }
    }

    /**
     * Returns the record of this map that is readable in the current snapshot.
     */
    fun readableRecord(): StateMapRecord<K, V> = PropertyLock.readable(_current, this)

    /**
     * Returns `true` if the map is empty (contains no elements), `false` otherwise.
     */
    override fun isEmpty(): Boolean = readableRecord().map.isEmpty()

    /**
     * The number of entries in the map
     */
    override val size: Int
        get() = readableRecord().map.size

    /**
     * Checks if the specified [key] exists in the map.
     *
     * @param key the key to check.
     * @return `true` if the key exists, `false` otherwise.
     */
    override fun containsKey(key: K): Boolean = readableRecord().map.containsKey(key)

    /**
     * Checks if the map contains the specified [value].
     *
     * @param value the value to check.
     * @return `true` if the value exists in the map, `false` otherwise.
     */
    override fun containsValue(value: V): Boolean = readableRecord().map.containsValue(value)

    /**
     * Returns the value corresponding to the given [key], or `null` if such a key is not present in the map.
     *
     * @param key the key whose associated value is to be returned.
     */
    override fun get(key: K): V? = readableRecord().map[key]

    /**
     * Returns a view of all key/value pairs in the map.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = entrySetView

    /**
     * Returns a view of all keys in this map.
     */
    override val keys: MutableSet<K> get() = keySetView

    /**
     * Returns a view of all values in this map. Note that this collection may contain duplicate values.
     */
    override val values: MutableCollection<V> get() = valuesView

    /**
     * Associates the specified [value] with the specified [key] in the map.
     * The [key] and [value] are added to the map, replacing the existing value for the [key]
     * if there is already an entry with the [key].
     *
     * @return the previous value associated with the key, or `null` if the key was not present in the map.
     */
    override fun put(key: K, value: V): V? = mutate { it.put(key, value) }

    /**
     * Updates this map with key/value pairs from the specified map from.
     */
    override fun putAll(from: Map<out K, V>) {
        mutate { it.putAll(from) }
    }

    /**
     * Removes the specified [key] and its corresponding value from this map. Returns the old
     * value of [key] if it is present in the map
     *
     * @param key the key of the element to remove.
     * @return the previous value associated with the key, or `null` if the key was not present in the map.
     */
    override fun remove(key: K): V? = mutate { it.remove(key) }

    /**
     * Removes all elements from this map.
     */
    override fun clear() {
        // Identity check: a write and notification happen unless the record already holds this
        // very instance.
        val current = PropertyLock.current(_current)
        val empty = persistentHashMapOf<K, V>()
        if (empty !== current.map) {
            val record = _current
            val snapshot: Snapshot
            // The writable record is taken under PropertyLock.lock. Map and modification change
            // together under ReadOnlyGuard.lock, so mutate never reads one without the other.
            synchronized(PropertyLock.lock) {
                snapshot = PropertyLock.currentSnapshot()
                val writable = PropertyLock.writableRecord(record, this, snapshot)
                synchronized(ReadOnlyGuard.lock) {
                    writable.map = empty
                    // Raising the count makes a concurrent mutate that read the old count fail
                    // compareAndSetValue and retry.
                    writable.modification++
                }
            }
            // Listeners are notified after both locks are released.
            PropertyLock.notifyWrite(snapshot, this)
        }
    }

    /**
     * Applies [how] to a builder of the current map. If the built map differs, it is stored in the
     * writable record, unless the record was modified in the meantime; then the whole operation
     * is tried again with the latest map.
     * @param how A function that mutates the builder it is given.
     */
    private inline fun <T> mutate(how: (MutableMap<K, V>) -> T): T {
        do {
            val oldMap: PersistentMap<K, V>
            val modification: Int
            // Map and modification are read as one pair; compareAndSetValue later checks this same
            // count.
            synchronized(ReadOnlyGuard.lock) {
                val current = PropertyLock.current(_current)
                oldMap = current.map
                modification = current.modification
            }
            // The builder works on a copy, so the stored map is untouched until compareAndSetValue
            // succeeds.
            val builder = oldMap.builder()
            val result = how(builder)
            val newMap = builder.build()
            // A structurally equal result means no write and no notification.
            if (newMap == oldMap) return result

            val record = _current
            val snapshot: Snapshot
            val success: Boolean
            synchronized(PropertyLock.lock) {
                snapshot = PropertyLock.currentSnapshot()
                success = compareAndSetValue(this, PropertyLock.writableRecord(record, this, snapshot), modification, newMap)
            }
            // Notification runs even when the compare fails.
            PropertyLock.notifyWrite(snapshot, this)

            // On failure the loop runs again with the latest map, so how may run more than once
            // and must only act on the builder.
            if (success) return result
        } while (true)
    }

    /**
     * The views are created once and every getter returns the same instance.
     */
    private val entrySetView = MapEntrySet(this)

    private val keySetView = MapKeySet(this)

    private val valuesView = ValuesView(this)

    /**
     * Reads through PropertyLock.current rather than readableRecord.
     */
    override fun toString(): String = "SnapshotStateMap(value=${PropertyLock.current(_current).map})@${hashCode()}"

    class StateMapRecord<K, V>(id: Long, var map: PersistentMap<K, V>): StateRecord(id) {
        var modification: Int = 0

        /**
         * Both fields are copied under ReadOnlyGuard.lock so no reader sees a new map with an old
         * count.
         */
        override fun assign(value: StateRecord) {
            @Suppress("UNCHECKED_CAST")
            val mapRecord = value as StateMapRecord<K, V>
            synchronized(ReadOnlyGuard.lock) {
                this.map = mapRecord.map
                this.modification = mapRecord.modification
            }
        }

        /**
         * The new record shares this map; writes replace map and never change it in place.
         */
        override fun create(): StateRecord = StateMapRecord(
            PropertyLock.currentSnapshot().id, this.map)

        override fun withSnapshotId(id: Long): StateRecord = StateMapRecord(id, this.map)
    }

    companion object {
        /**
         * Stores newValue only if left still holds the expected count. Read 3 and still 3: map
         * stored, count 4, true. Another write made it 4: false.
         */
        fun <K, V> compareAndSetValue(
            aMap: SnapshotStateMap<K, V>,
            left: StateMapRecord<K, V>,
            modification: Int,
            newValue: PersistentMap<K, V>
        ): Boolean = synchronized(ReadOnlyGuard.lock) {
            val current = left.modification
            if (current == modification) {
                left.map = newValue
                left.modification = current + 1
                true
            } else false
        }

    }
}
