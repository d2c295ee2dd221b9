package unnamed

import kotlinx.coroutines.CoroutineScope

// Effect body that scrolls the orders history list to the given position.
fun ordersHistoryScrollEffect(
    listState: OrdersListState,
    index: Int
): suspend CoroutineScope.() -> Unit = {
    scrollToIndex(listState, index)
}
