/*
 * Holds a current StateRecord that callers read and replace; mergeRecords returns null unless
 * overridden.
 */
package unnamed

interface StateRecordHolder {
    fun getCurrentRecord(): StateRecord
    fun setCurrentRecord(update: StateRecord)

    fun mergeRecords(
        previous: StateRecord?,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? = null
}
