/*
 * Float state backed by per-snapshot records. Reads go through PropertyLock.readable on the head
 * record. Writes skip unchanged values; otherwise they write an overwritable record under
 * PropertyLock.lock and notify afterwards.
 */
package unnamed

open class SnapshotFloatState : BitFlagHolder(), AnimationSpec, ValueProvider5<Float> {
    lateinit var head: FloatStateRecord

    override val scope: EquivalenceComparator<Float>
        get() = SnapshotFloatStat as EquivalenceComparator<Float>

    override var value: Float
        get() = PropertyLock.readable(head, this).value
        set(value) {
            val current = PropertyLock.current(head)
            // Equal values return early, so setting the same float triggers no write notification.
            if (current.value == value) {
                return
            }
            val record = head
            val snapshot = synchronized(PropertyLock.lock) {
                val snapshot = PropertyLock.currentSnapshot()
                (PropertyLock.overwritableRecord(record, this, snapshot, current) as FloatStateRecord).value = value
                snapshot
            }
            // Runs after the synchronized block, so the lock is not held during notification.
            PropertyLock.notifyWrite(snapshot, this)
        }

    override var currentRecord: AutofillRequest
        get() = head
        set(value) {
            head = value as FloatStateRecord
        }

    /**
     * Records with equal floats, e.g. 1.5 and 1.5, merge to the current record; any difference
     * returns null.
     */
    override fun mergeRecords(previous: AutofillRequest, current: AutofillRequest, applied: AutofillRequest): AutofillRequest? =
        if ((current as FloatStateRecord).value == (applied as FloatStateRecord).value) current else null

    override fun toString(): String =
        "MutableFloatState(value=${PropertyLock.current(head).value})@${hashCode()}"

    class FloatStateRecord(snapshotId: Long, @JvmField var value: Float) : AutofillRequest(snapshotId) {
        override fun assign(value: AutofillRequest) {
            this.value = (value as FloatStateRecord).value
        }

        override fun create(): AutofillRequest =
            create(PropertyLock.currentSnapshot().snapshotId)

        override fun create(snapshotId: Long): AutofillRequest =
            FloatStateRecord(snapshotId, value)
    }
}
