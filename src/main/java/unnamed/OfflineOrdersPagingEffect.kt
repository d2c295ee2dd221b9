/*
 * Watches the scroll position and the loading flags, and hands each distinct snapshot to
 * OfflineOrdersScrollCollector, which decides whether to ask for another page.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun OfflineOrdersPagingEffect(
    listState: LazyListState,
    stateRef: State<OfflineOrdersState>,
    loadMoreRef: State<() -> Unit>,
) {
    // Reading listState and stateRef inside snapshotFlow makes the flow emit again when either
    // changes, and distinctUntilChanged drops repeated tuples. With no visible items, the last
    // index falls back to 0.
    snapshotFlow {
        val state = stateRef.value
        Quadruple(
            first = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0,
            second = listState.layoutInfo.totalItemsCount,
            third = state.isLoadingMore,
            fourth = state.isRefreshing,
        )
    }.distinctUntilChanged().collect(OfflineOrdersScrollCollector(loadMoreRef))
}
