/*
 * Compose UI for the offline orders list. OfflineOrdersScreen collects the view model's state and
 * passes its methods as callbacks to OfflineOrdersContent, which shows an error, loading, empty or
 * list view inside a pull-to-refresh box. On first composition it reloads if nothing has been
 * loaded yet. A paging effect then asks for more items as the user nears the end of the list.
 * Updated-state holders let these long-running effects read the latest state and callbacks without
 * restarting.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OfflineOrdersContent(
    state: OfflineOrdersState,
    onReload: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onOrderClick: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    // The effects below start only once, so they read state and callbacks through these holders to
    // get the newest values rather than those captured at launch.
    val stateRef = rememberUpdatedState(newValue = state)
    val reloadRef = rememberUpdatedState(newValue = onReload)
    val loadMoreRef = rememberUpdatedState(newValue = onLoadMore)
    // onRefresh is read from reloadRef on each composition, so the pull gesture always calls the
    // current reload callback.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = reloadRef.value,
    )

    // Keyed on Unit, this runs once per entry into composition. It reloads only when there are no
    // items, no refresh is running and there is no error, so a shown error waits for onRetry.
    LaunchedEffect(Unit) {
        val current = stateRef.value
        if (
            current.items.isEmpty() &&
            !current.isRefreshing &&
            current.errorMessage == null
        ) {
            reloadRef.value.invoke()
        }
    }

    // Keyed on listState, the paging watcher suspends in collect until this effect is cancelled or
    // listState changes.
    LaunchedEffect(listState) {
        OfflineOrdersPagingEffect(listState, stateRef, loadMoreRef)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        // Branch order matters. The error view appears only when there are no items, and the
        // placeholder only when the list is empty and a refresh is running. Once items exist, the
        // list is shown even during a refresh or after an error.
        when {
            state.errorMessage != null && state.items.isEmpty() -> {
                NoConnectionContent(
                    modifier = Modifier,
                    message = state.errorMessage.message.toString(),
                    onRetry = onRetry,
                )
            }
            state.items.isEmpty() && state.isRefreshing -> {
                AppThemeAccessor.LoadingPlaceholder(modifier = Modifier.fillMaxSize())
            }
            state.items.isEmpty() -> {
                EmptyOrdersContent()
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = DimenResources.dimenToDp(R.dimen.offset_16)),
                    content = OfflineOrdersListBuilder(state, onOrderClick),
                )
            }
        }

        // Placed after the content so it draws over the top of whichever view is shown.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = ColorResources.resolveColor(R.color.bg_accent),
        )
    }
}

@Composable
fun EmptyOrdersContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DimenResources.dimenToDp(R.dimen.offset_24),
                vertical = DimenResources.dimenToDp(R.dimen.offset_24),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(id = R.string.feature_ordering_history_empty),
            color = ColorResources.resolveColor(R.color.grey_adadad),
            style = TastyGothicTextStyles.bodyMedium(),
        )
    }
}

@Composable
fun OfflineOrdersScreen(viewModel: OrdersHistoryViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state by viewModel.offlineStateLive.collectAsStateWithLifecycle()

    // The method references are remembered per viewModel, so the callbacks keep the same identity
    // across recompositions.
    OfflineOrdersContent(
        state = state,
        onReload = remember(viewModel) { viewModel::reload },
        onLoadMore = remember(viewModel) { viewModel::loadMore },
        onRetry = remember(viewModel) { viewModel::retryInitialLoad },
        onOrderClick = remember(viewModel) { viewModel::onBarcodeClick },
    )
}
