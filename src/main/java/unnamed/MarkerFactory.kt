/*
 * Schedules a prefetch for an item index using the store's current layout info, item key and
 * prefetch context.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

class MarkerFactory(val store: ListScrollState) {
    fun createMarker(
        index: Int
    ): PrefetchScheduler.PrefetchToken {
        // Reading without observation keeps the caller from subscribing to layout changes.
        val layoutInfo = Snapshot.withoutReadObservation { store.layoutInfoState.value }
        val key = layoutInfo.itemKey
        return store.prefetchScheduler.schedulePrefetch(index, key, store.prefetchContext, PrefetchCallback(index, layoutInfo))
    }
}
