package unnamed

import ru.ralnotra.android.common.util.Quadruple
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class OfflineOrdersScrollCollector(
    private val loadMoreRef: State<() -> Unit>,
) : FlowCollector<Quadruple<Int, Int, Boolean, Boolean>> {
    /**
     * With 20 items, the load starts once index 16 is the last visible. An empty list never
     * triggers it.
     */
    override suspend fun emit(value: Quadruple<Int, Int, Boolean, Boolean>) {
        val (lastVisibleIndex, totalItems, isLoading, isRefreshing) = value
        // Request the next page once the last visible item is within four items of the end
        if (!isLoading && !isRefreshing && totalItems > 0 && lastVisibleIndex >= totalItems - 4) {
            loadMoreRef.value.invoke()
        }
    }
}
