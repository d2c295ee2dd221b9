/*
 * Reacts to each UI event from the profile view model. A snackbar event shows its resolved message
 * briefly and an idle event navigates back; both then clear the view model's cache, and all other
 * events are ignored.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val context: Context,
    private val view: View,
    private val viewModel: ProfileComposeViewModel,
    private val navigator: ProfileNavigator,
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        val event: UiEvent = value
        if (event is UiEvent.ShowSnackbar) {
            Snackbar.make(
                context,
                view,
                event.message.text.resolve(context.resources),
                Snackbar.LENGTH_SHORT
            ).show()
            viewModel.clearCache()
        }
        if (event is UiEvent.Idle) {
            navigator.goBack()
            viewModel.clearCache()
        }
    }
}
