/*
 * Given the invalid-id set, reserves the next snapshot id under SnapshotKt.lock and builds a
 * SnapshotBase with both stored observers.
 */
package unnamed

class NestedSnapshotFactory(val readObserver: ((Any) -> Unit)?, val writeObserver: ((Any) -> Unit)?) :
    (SnapshotIdSet) -> SnapshotBase {
    override fun invoke(invalid: SnapshotIdSet): SnapshotBase {
        val id = synchronized(SnapshotKt.lock) {
            SnapshotKt.nextSnapshotIdLocked++
        }
        return SnapshotBase(
            id,
            invalid,
            readObserver,
            writeObserver
        )
    }
}
