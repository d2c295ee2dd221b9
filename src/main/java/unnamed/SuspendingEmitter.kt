/*
 * A flow collector whose behaviour is chosen by t. With 0 it keeps the first emitted value in a
 * ValueRef and ends the collection. With any other value it casts the value to Boolean and
 * refreshes a PhoneMonitor's state under its lock.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import ru.fp.sdk.corext.PhoneMonitor

class SuspendingEmitter(private val source: Any?, private val t: Int) : FlowCollector<Any?> {

    suspend fun refresh() {
        val monitor = source as PhoneMonitor
        val lock = monitor.stateLock
        lock.lock()
        // The finally block releases the lock even if refreshing or publishing throws.
        try {
            PhoneMonitor.refreshState(monitor)
            PhoneMonitor.publishState(monitor)
        } finally {
            lock.unlock(null)
        }
    }

    override suspend fun emit(value: Any?) {
        when (t) {
            // Stores the value and stops the collection.
            0 -> {
                (source as ValueRef).value = value
                throw FlowAbortException(this)
            }
            else -> {
                value as Boolean
                refresh()
            }
        }
    }
}
