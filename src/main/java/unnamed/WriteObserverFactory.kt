/*
 * Reserves the next snapshot id under SnapshotKt.lock and wraps it, the invalid-id set and the
 * observer in a ReadOnlySnapshot.
 */
package unnamed

class WriteObserverFactory(val observer: ((Any) -> Unit)?) : (SnapshotIdSet) -> ReadOnlySnapshot {
    override fun invoke(invalid: SnapshotIdSet): ReadOnlySnapshot {
        val id = synchronized(SnapshotKt.lock) {
            SnapshotKt.nextSnapshotIdLocked++
        }
        return ReadOnlySnapshot(
            id,
            invalid,
            observer
        )
    }
}
