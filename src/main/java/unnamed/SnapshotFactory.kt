/*
 * A SnapshotBase whose nested and write-observer snapshots come from
 * SnapshotKt.takeSnapshotLocked, each with a factory wrapped in IndexedAction with index 3; those
 * factories draw fresh ids under SnapshotKt.lock. applyGlobal processes changes under the same
 * lock, and notifyChanges takes a snapshot with the empty action. Discard and commit report a
 * read-only write, and applyGlobalSnapshot always throws IllegalStateException.
 */
package unnamed

class SnapshotFactory(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?
) : SnapshotBase(id, invalid, readObserver, writeObserver) {

    override fun takeNestedSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): SnapshotBase =
        SnapshotKt.takeSnapshotLocked(IndexedAction(NestedSnapshotFactory(readObserver, writeObserver), 3)) as SnapshotBase

    override fun applyGlobal() {
        synchronized(SnapshotKt.lock) {
            processChanges()
        }
    }

    override fun discardSnapshot() {
        ReadOnlyGuard.reportReadOnlyWrite()
    }

    override fun commitSnapshot() {
        ReadOnlyGuard.reportReadOnlyWrite()
    }

    override fun notifyChanges() {
        SnapshotKt.takeSnapshotLocked(SnapshotKt.emptyAction)
    }

    override fun takeWriteObserverSnapshot(writeObserver: ((Any) -> Unit)?): Snapshot =
        SnapshotKt.takeSnapshotLocked(IndexedAction(WriteObserverFactory(writeObserver), 3)) as ReadOnlySnapshot

    override fun applyGlobalSnapshot(): Action {
        error("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")
    }
}
