/*
 * Snapshot view that sends identity, invalid ids, read-only status, initialization and
 * modification records to its parent, or to the global snapshot when the parent is null, while
 * keeping its own merged read observer. It reports no write observer and rejects entering or
 * leaving nested scopes.
 */
package unnamed

class ChildSnapshot(
    private val parent: Snapshot?,
    observer: Function1<Any?, Unit>?,
    private val readOnly: Boolean,
    private val propagateChanges: Boolean
) : Snapshot(0L, SnapshotIdSet.EMPTY) {

    private var readObserver: Function1<Any?, Unit>? = PropertyLock.mergeObservers(
        observer,
        parent?.currentReadObserver() ?: PropertyLock.globalSnapshot.readCallback, readOnly
    )

    private val snapshotId: Long = ThreadUtils2.currentThreadId()

    /**
     * Marks only this object disposed; the parent is disposed as well only when propagateChanges
     * is set.
     */
    override fun dispose() {
        disposed = true
        if (propagateChanges) {
            parent?.dispose()
        }
    }

    override fun invalidIds(): SnapshotIdSet {
        return effectiveParent().invalidIds()
    }

    override fun currentReadObserver(): Function1<Any?, Unit>? {
        return readObserver
    }

    override fun isReadOnly(): Boolean {
        return effectiveParent().isReadOnly()
    }

    override fun id(): Long {
        return effectiveParent().id()
    }

    override fun writeObserver(): Function1<Any?, Unit>? {
        return null
    }

    override fun enterNested() {
        ReadOnlyGuard.unsupported()
    }

    override fun leaveNested() {
        ReadOnlyGuard.unsupported()
    }

    override fun notifyInitialized() {
        return effectiveParent().notifyInitialized()
    }

    override fun recordModified(state: StateRecordHolder) {
        return effectiveParent().recordModified(state)
    }

    /**
     * Merges the given observer ahead of this one; a read-only child passes the merged observer
     * straight to the parent, otherwise the parent's nested snapshot is taken with no observer and
     * wrapped with the merged one.
     */
    override fun takeNested(readObserver: Function1<Any?, Unit>?): Snapshot {
        val lastReadObserver = PropertyLock.mergeObservers(readObserver, this.readObserver, true)
        return if (readOnly) effectiveParent().takeNested(
            lastReadObserver
        ) else PropertyLock.wrapSnapshot(
            effectiveParent().takeNested(null),
            lastReadObserver,
            true
        )
    }

    private fun effectiveParent(): Snapshot {
        return parent ?: PropertyLock.globalSnapshot
    }
}
