/*
 * Awaits the store's completion job, then runs StoreCollector on each update, keeping only the
 * latest pending one.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

internal suspend fun <T> updateCollection(store: DataStoreImpl<T>) {
    val holder = store.h.completion as AwaitableJob
    holder.await()
    store.e().updates().buffer(Channel.CONFLATED).collect(StoreCollector<T>(store))
}
