/*
 * Runs a data store's pending initializer actions once and returns a w84 built from the resulting
 * value. The current value is read from the store first. Each action then gets an
 * UpdateDataCollector that shares a mutex, a completion flag and a value reference with this
 * method. Afterwards the action list is cleared and the flag is set, which closes the collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class InitDataStoreInitDataLambda(
    private val store: DataStoreImpl<Any?>,
    private val initializer: DataStoreImpl<Any?>.InitDataStore
) : suspend () -> w84<Any?> {
    override suspend fun invoke(): w84<Any?> {
        val updateLock = Mutex()
        val initializationComplete = Ref.BooleanRef()
        val currRef = Ref.ObjectRef<Any?>()
        currRef.element = DataStoreImpl.d(store, true).b
        val scope = UpdateDataCollector(updateLock, initializationComplete, currRef, store)
        initializer.c?.forEach {
            it.invoke(scope)
        }
        // Because the list is cleared, a later call's safe call finds nothing to run.
        initializer.c = null
        // Once the flag is set under the lock, later updateData calls are rejected.
        updateLock.lock()
        try {
            initializationComplete.element = true
        } finally {
            updateLock.unlock()
        }
        val current: Any? = currRef.element
        // A null value contributes hash 0.
        return w84(current?.hashCode() ?: 0, store.e().getVersion(), current)
    }

    internal class UpdateDataCollector(
        private val updateLock: Mutex,
        private val initializationComplete: Ref.BooleanRef,
        private val currRef: Ref.ObjectRef<Any?>,
        private val store: DataStoreImpl<Any?>
    ) : InitializerApi<Any?> {
        override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
            // The lock keeps transforms and the closing flag from interleaving. A transform must
            // not call updateData itself, because Mutex is not reentrant and that call would wait
            // forever.
            updateLock.lock()
            try {
                if (initializationComplete.element) {
                    throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                }
                val newData = transform(currRef.element)
                // Only unchanged data skips the write.
                if (newData != currRef.element) {
                    store.h(newData, false)
                    currRef.element = newData
                }
                // Returns the current value whether or not the transform changed it.
                return currRef.element
            } finally {
                updateLock.unlock()
            }
        }
    }
}
