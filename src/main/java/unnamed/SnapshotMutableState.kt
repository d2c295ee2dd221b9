/*
 * Keeps a value in a chain of snapshot records headed by next. Reads go through
 * PropertyLock.readable, and writes replace the value only when scope reports the new value as not
 * equivalent. A write picks an overwritable record under PropertyLock.lock, then notifies outside
 * it. On merge, current is kept when it matches applied, and null is returned otherwise.
 */
package unnamed

import androidx.compose.runtime.MutableState
/**
 * A mutable state whose value is kept in snapshot records and whose writes are compared by [scope].
 */
open class SnapshotMutableState<T>(value: T, override val scope: EquivalenceComparator<T>) :
    BitFlagHolder(), ValueProvider5<T> {
    /**
     * The first record carries the current snapshot's id; outside a SnapshotFactory snapshot a
     * second record with id 1 is chained behind it.
     */
    var next: StateRecord<T> = PropertyLock.currentSnapshot().let { snapshot ->
        StateRecord<T>(snapshot.id, value).also {
            if (snapshot !is SnapshotFactory) {
                it.next = StateRecord<T>(1L, value)
            }
        }
    }

    /**
     * The setter casts, so only a StateRecord can be installed as the head.
     */
    override var currentRecord: SnapshotRecord
        get() = next
        set(value) {
            next = value as StateRecord<T>
        }

    override var value: T
        get() = PropertyLock.readable(next, this).value
        set(value) {
            // Comparing before locking means an equivalent value causes neither a write nor a
            // write notification.
            val current = PropertyLock.current(next)
            if (!scope.areEquivalent(current.value, value)) {
                val record = next
                // The record is chosen and written under the same lock that captures the snapshot,
                // so the write and the notified snapshot match.
                val snapshot = synchronized(PropertyLock.lock) {
                    val snapshot = PropertyLock.currentSnapshot()
                    (PropertyLock.overwritableRecord(record, this, snapshot, current) as StateRecord<T>).value = value
                    snapshot
                }
                // Called after the synchronized block, so observers aren't notified while the lock
                // is held.
                PropertyLock.notifyWrite(snapshot, this)
            }
        }

    override fun mergeRecords(
        previous: SnapshotRecord,
        current: SnapshotRecord,
        applied: SnapshotRecord
    ): SnapshotRecord? {
        previous as StateRecord<T>
        current as StateRecord<T>
        applied as StateRecord<T>
        // previous isn't consulted; e.g. current 3 and applied 3 under an equality comparator keep
        // current, while 3 and 4 return null.
        return if (scope.areEquivalent(current.value, applied.value)) current
        else null
    }

    /**
     * Uses PropertyLock.current rather than readable, so printing doesn't go through the read path
     * that value uses.
     */
    override fun toString(): String =
        "MutableState(value=${PropertyLock.current(next).value})@${hashCode()}"

    /**
     * A single versioned value stamped with the id of the snapshot that created it.
     */
    class StateRecord<T>(
        snapshotId: Long,
        var value: T
    ) : SnapshotRecord(snapshotId) {
        /**
         * Copies only the value; this record keeps its own snapshot id.
         */
        override fun assign(value: SnapshotRecord) {
            value as StateRecord<T>
            this.value = value.value
        }

        /**
         * Stamps the copy with the current snapshot's id.
         */
        override fun create(): SnapshotRecord = StateRecord<T>(
            PropertyLock.currentSnapshot().id, this.value
        )

        override fun create(snapshotId: Long): SnapshotRecord =
            StateRecord<T>(snapshotId, this.value)
    }
}
