/*
 * Snapshot state record holding a ValueHolder and a snapshotId; assign copies both from another
 * record under SnapshotLock.lock, while create and createWithId build new records that share the
 * current value.
 */
package unnamed

class ValueStateRecord<T>(id: Long, value: ValueHolder<out T>) : StateRecord(id) {
    var value: ValueHolder<out T> = value

    override fun assign(other: StateRecord) {
        synchronized(SnapshotLock.lock) {
            @Suppress("UNCHECKED_CAST")
            other as ValueStateRecord<T>
            value = other.value
            snapshotId = other.snapshotId
        }
    }

    override fun create(): StateRecord = ValueStateRecord(PropertyLock.currentSnapshot().id, value)
    override fun createWithId(id: Long): StateRecord = ValueStateRecord(id, value)
    /**
     * create and createWithId do not copy this, so new records start at 0.
     */
    var snapshotId = 0
}
