/*
 * Implements a Double MutableState over snapshot state records; the casts mean every implementer
 * is expected to be DoubleValueState.
 */
package unnamed

import androidx.compose.runtime.MutableState

sealed interface MutableDoubleValue : MutableState<Double>, ObservableValue<Double> {

    override var value: Double
        get() {
            val state = this as DoubleValueState
            return readableRecord(state.record, state).value
        }
        set(value) {
            val state = this as DoubleValueState
            val current = currentRecord(state.record)
            // Non-null Doubles are compared by IEEE 754 here, so writing 0.0 over -0.0 is skipped,
            // while NaN is always written and notified.
            if (current.value == value) return
            val record = state.record
            val snapshot: StateSnapshot
            // The record is replaced under the lock, observers are notified after it is released
            synchronized(snapshotLock) {
                snapshot = currentSnapshot()
                overwritableRecord(record, state, snapshot, current).value = value
            }
            notifyWrite(snapshot, state)
        }
}
