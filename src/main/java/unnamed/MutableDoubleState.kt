/*
 * Holds a double as a chain of snapshot state records, with DoubleEquality deciding equivalence.
 * The current record is swapped through setCurrentRecord and read through getCurrentRecord.
 */
package unnamed

internal open class MutableDoubleState :
    StateRecordHolder(), ObservableValue, SnapshotPolicyHolder<Double> {

    override val scope: EquivalenceComparator<Double>
        get() = DoubleEquality.instance as EquivalenceComparator<Double>

    var current: DoubleStateRecord? = null

    override fun setCurrentRecord(value: StateRecord) {
        current = value as DoubleStateRecord
    }

    override fun getCurrentRecord(): StateRecord? {
        return current
    }

    /**
     * Concurrent writes merge only when applied and current hold the same value: 1.0 and 1.0 yield
     * applied, while 1.0 and 2.0 yield null.
     */
    override fun mergeRecords(previous: StateRecord, applied: StateRecord, current: StateRecord): StateRecord? {
        return if ((applied as DoubleStateRecord).value == (current as DoubleStateRecord).value) applied else null
    }

    override fun toString(): String {
        return "MutableDoubleState(value="+ StateKt.readable(current).value+")@"+hashCode()
    }

    class DoubleStateRecord(id: Long, value: Double) : StateRecord(id) {

        var value: Double = value

        override fun assign(value: StateRecord) {
            this.value = (value as DoubleStateRecord).value
        }

        /**
         * Copies keep the value; the no-argument form reuses this record's id.
         */
        override fun create(): StateRecord {
            return create(id)
        }

        override fun create(id: Long): StateRecord {
            return DoubleStateRecord(id, value)
        }
    }
}
