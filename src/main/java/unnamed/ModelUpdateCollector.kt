/*
 * Handles one-off selector events. On ProductSaved it passes a bundle with NEED_UPDATE_KEY set to
 * true, under REQUEST_KEY, through the parent fragment manager and navigates back; every event is
 * then marked handled.
 */
package unnamed

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.FlowCollector

internal class ModelUpdateCollector(
    private val navArgument: FragmentHolder,
    private val navigationCoordinator: FavoriteProductSelectorNavigator,
    private val viewModel: FavoriteProductSelectorViewModel
) : FlowCollector<FavoriteProductSelectorEvent> {

    override suspend fun emit(value: FavoriteProductSelectorEvent) {
        if (value is FavoriteProductSelectorEvent.ProductSaved) {
            // Tells the parent screen to refresh before leaving
            val bundle = bundleOf("NEED_UPDATE_KEY" to true)
            navArgument.fragment.parentFragmentManager.f0(bundle, "REQUEST_KEY")
            navigationCoordinator.goBack()
            // The acknowledgement comes after goBack, so navigation has already been requested
            // when the view model is told.
            viewModel.onEventHandled()
        } else {
            viewModel.onEventHandled()
        }
    }
}
