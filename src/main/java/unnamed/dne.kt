package unnamed

/**
 * A read-only snapshot that reports reads to onRead, has no write observer and rejects every
 * write.
 */
internal class ReadOnlySnapshotRecord(
    snapshotId: Long,
    invalidSet: SnapshotIdSet,
    @JvmField val onRead: Function1<Any?, Unit>
) : Snapshot(snapshotId, invalidSet) {
    /**
     * Number of open readers of this snapshot; the record is closed when it drops to zero.
     */
    @JvmField
    var readerCount = 1

    override val isReadOnly get() = true
    override val readObserver: ((Any) -> Unit)? get() = this.onRead
    override val writeObserver: ((Any) -> Unit)? get() = null

    override fun increment() { readerCount++ }

    /**
     * The disposed check makes repeated dispose calls release only one reader.
     */
    override fun dispose() {
        if (!disposed) {
            decrementReaders()
            super.dispose()
        }
    }

    /**
     * The record closes when the last reader leaves, e.g. after one increment the count is 2 and
     * it needs two decrements.
     */
    override fun decrementReaders() {
        readerCount--
        if (readerCount == 0) closeRecord()
    }

    override fun validate(): Unit {}

    override fun overwritable(state: StateRecordHolder) {
        error("Cannot modify a state object in a read-only snapshot")
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        nestedActivated(this)

        // The nested snapshot reports reads to its own observer and to this one.
        return NestedReadonlySnapshot(
            readOnlyId, invalid, mergeReadObserver(
                readObserver,
                this.onRead,
                true
            ), this
        )
    }
}
