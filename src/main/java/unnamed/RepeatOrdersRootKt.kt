/*
 * Renders the repeat-orders screen from a view model's state flow, collected with lifecycle
 * awareness, and requests a refresh when first composed. The panel gets the title and the top-bar
 * callbacks, and its content gets the loading flag, the list callbacks and the state holder.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RepeatOrdersRoot(viewmodel: MenuHistoryViewModel) {
    val uiState = viewmodel.stateFlow.collectAsStateWithLifecycle()
    val isLoading: Boolean = uiState.value.state.isLoading

    // Keyed on viewmodel, so recompositions reuse the same function references unless the view
    // model changes.
    val onBackClick = remember(viewmodel) { viewmodel::onBackClick }
    val onCloseClick = remember(viewmodel) { viewmodel::onCloseClick }
    val onCartClick = remember(viewmodel) { viewmodel::onCartClick }
    val onRefresh = remember(viewmodel) { viewmodel::onRefresh }
    val onLoadMore = remember(viewmodel) { viewmodel::onLoadMore }
    val onEmptyActionClick = remember(viewmodel) { viewmodel::onEmptyActionClick }
    val onErrorActionClick = remember(viewmodel) { viewmodel::onErrorActionClick }
    val onProductClick = remember(viewmodel) { viewmodel::onProductClick }
    val onOrderClick = remember(viewmodel) { viewmodel::onOrderClick }
    val noOp = remember { {} }

    // Keyed on Unit, so the refresh is sent once per entry into composition and is not sent again
    // for a new viewmodel.
    LaunchedEffect(Unit) {
        viewmodel.accept(OrderRepeatEvent.Refresh)
    }

    showRepeatPanel(
        uiState.value.state.title,
        false,
        false,
        onBackClick,
        onCloseClick,
        onCartClick,
        onRefresh
    ) {
        RepeatOrdersContent(
            isLoading,
            onRefresh,
            onLoadMore,
            onEmptyActionClick,
            onErrorActionClick,
            onProductClick,
            onOrderClick,
            noOp,
            uiState
        )
    }
}
