/*
 * Resets the view model's animationRequest to 0 through an atomic state update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.handleWheelAnimation(viewModel: BigfestWheelViewModel) {
    viewModel.state.update { it.copy(animationRequest = 0) }
}
