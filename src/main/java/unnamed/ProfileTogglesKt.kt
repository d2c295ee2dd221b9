/*
 * Turns the view model's products state and repeat flag into Compose state and passes them, with
 * four actions and the default style, to the repeat panel.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData

@Composable
fun ProfileScreen(viewModel: OrdersHistoryCardViewModel) {
    val repeatCartStateView: LiveData<ProductsState?> = viewModel.repeatCartStateView
    // Seeding with the current value avoids a null first frame when data already exists.
    val productsState = repeatCartStateView.observeAsState(repeatCartStateView.value)

    val repeatEnabledView: LiveData<Boolean?> = viewModel.repeatEnabledView
    // Treated as false until the LiveData emits.
    val repeatEnabled = repeatEnabledView.observeAsState(false)

    // Keyed on the view model, so the actions keep their identity across recompositions.
    val onAddClick = remember(viewModel) { ActionRunner3(viewModel, 1) }

    val historyAction = remember(viewModel) { HistoryAction(viewModel) }
    val repeatAction = remember(viewModel) { RepeatAction(viewModel) }
    val closeAction = remember(viewModel) { CloseAction(viewModel) }

    RepeatOrderScreens.showRepeatPanel(
        productsState.value,
        repeatEnabled.value,
        true,
        onAddClick,
        historyAction,
        repeatAction,
        closeAction,
        PanelStyles.DEFAULT
    )
}
