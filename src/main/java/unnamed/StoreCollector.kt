package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-reads the data on each update notification unless the cached state is final.
 */
internal class StoreCollector<T>(private val store: DataStoreImpl<T>): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A final cached state never changes, so later update signals are ignored.
        if (store.g.state() is FinalState) {
            return
        }
        store.c(true)
    }
}
