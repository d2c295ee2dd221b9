/*
 * Snapshot state record holding a persistent list with version and sequence counters; assign
 * copies all three from another record under a shared lock.
 */
package unnamed

class MutableSnapshotRecord<T>(
    id: Long,
    var list: PersistentListBase<T>
) : StateRecord(id) {
    var version: Int = 0
    var sequence: Int = 0

    override fun assign(value: StateRecord) {
        synchronized(SnapshotListOps.lock) {
            @Suppress("UNCHECKED_CAST")
            list = (value as MutableSnapshotRecord<T>).list
            version = value.version
            sequence = value.sequence
        }
    }

    override fun create(): StateRecord = create(PropertyLock.current().id)
    /**
     * New records share the same list instance.
     */
    override fun create(id: Long): StateRecord = MutableSnapshotRecord(id, list)
}
