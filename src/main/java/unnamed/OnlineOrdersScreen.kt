/*
 * Shows a pull-to-refresh list of orders driven by OrdersHistoryViewModel. OnlineOrdersScreen
 * collects the view model's state and wires its handlers into OnlineOrdersContent, which only
 * reads state and reports events. The content picks one of four views: an error with retry, a
 * loading view, an empty view, or the order list. An effect asks for a first load when the list is
 * empty and requests more pages as the user scrolls near the end.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun OnlineOrdersScreen(
    viewModel: OrdersHistoryViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // state updates reach the UI in the background.
    val state by viewModel.screenStateLive.collectAsStateWithLifecycle()

    OnlineOrdersContent(
        state = state,
        onRefresh = viewModel::onOrdersRefresh,
        onLoadMore = viewModel::onLoadMore,
        onRetryClick = viewModel::onRetryClick,
        onOrderClick = viewModel::onOrderSelected,
        onOrderIdClick = viewModel::onReorderClick,
        onEmptyStateAction = viewModel::onEmptyStateAction
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun OnlineOrdersContent(
    modifier: Modifier = Modifier,
    state: OnlineOrdersState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onRetryClick: () -> Unit,
    onOrderClick: (orderId: String, orderNumber: String, switchToActive: Boolean) -> Unit,
    onOrderIdClick: (String) -> Unit,
    onEmptyStateAction: () -> Unit,
) {

    val listState = rememberLazyListState()
    val isRefreshing = state.isRefreshing
    // The spinner's refreshing flag comes from state, so it stays visible until the view model
    // clears isRefreshing.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)

    LaunchedEffect(null, state.items) {
        state.items.isEmpty()
    }

    LaunchedEffect(listState, state.endReached, state.isLoadingMore) {
        // Загружаем заказы, если список пуст, загрузка не идет и нет ошибки.
        if (!state.isRefreshing && state.items.isEmpty() && state.errorMessage == null) {
            // This check runs only when the effect starts or restarts, not on every recomposition.
            // A present error blocks the automatic reload, which leaves reloading to the retry
            // button.
            onRefresh()
        }
        // Пагинация (подгрузка следующей "страницы", когда текущая "заканчивается").
        snapshotFlow {
            // Emits only when the last visible index or the item count changes. With 20 items,
            // onLoadMore fires once the last visible index reaches 16; total > 0 keeps it from
            // firing before any items are laid out.
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) to listState.layoutInfo.totalItemsCount
        }.distinctUntilChanged().collect { (last, total) ->
            if (!state.endReached && !state.isLoadingMore && total > 0) {
                // Если до конца списка осталось 4 элемента или меньше - грузим еще порцию
                if (last >= total - 4) {
                    // If endReached and isLoadingMore stay unchanged, the collector keeps running.
                    // Thanks to distinctUntilChanged, it fires again only when last or total
                    // changes.
                    onLoadMore()
                }
            }
        }
    }

    // pullRefresh wraps the whole Box, so the pull gesture works over the error, loading and empty
    // views as well as over the list.
    Box(modifier = modifier.fillMaxSize().pullRefresh(pullRefreshState)) {

        val error = state.errorMessage
        // Branch order matters: the error view appears only when there are no items. With items
        // present, the list stays on screen and the error is not shown here.
        if (error != null && state.items.isEmpty()) {
            val resources = LocalContext.current.resources
            NoConnectionContent(
                modifier = Modifier,
                text = error.resolve(resources),
                onRetry = onRetryClick
            )
        } else if (state.items.isEmpty() && state.isRefreshing) {
            LoadingContent(
                modifier = Modifier.fillMaxSize()
            )
        } else if (state.items.isEmpty()) {
            EmptyOrdersContent()
        } else {
            // Only this branch attaches listState. While another branch shows, layoutInfo reports
            // zero items, and the total > 0 check keeps pagination idle.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                items(
                    items = state.items,
                    key = { it.orderId }
                ) { item ->
                    OrderItem(
                        order = item,
                        onClick = { onOrderClick(item.orderId, item.orderNumber, item.isActive) },
                        onOrderIdClick = { onOrderIdClick(item.orderId) }
                    )
                }
            }
        }

        // Drawn last, so it sits above whichever content branch is showing.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(id = R.color.bg_accent)
        )
    }
}
