/*
 * Reads the last order feedback from the interactor's repository and sets the main view model's
 * feedback visibility from it, then asks the view model to refresh.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainViewModel

import ru.ralnotra.android.common.model.OrderFeedbackDomain

class MainFeedbackLoader(val viewModel: MainViewModel) {
    suspend fun load() {
        val interactor = viewModel.orderFeedbackInteractor
        val orderFeedback = interactor.repository.getLastOrderFeedback() as OrderFeedbackDomain?
        val state = viewModel.orderFeedbackState
        // Visible only when feedback exists and the state's isHidden flag is false. A null result
        // or a hidden state both give Gone.
        state.visibility = orderFeedback?.takeIf {
            !state.isHidden
        }?.let { feedback ->
            OrderFeedbackState.Visibility.Visible(feedback)
        } ?: OrderFeedbackState.Visibility.Gone
        // Runs after visibility is assigned, so the refresh sees the new value.
        viewModel.refreshState()
    }
}
