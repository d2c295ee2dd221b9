/*
 * Handles one-off actions from the last-order-address view model for the fragment. Close
 * re-dispatches a back press and then either shows an error dialog or sets the navigator to
 * loading. Cancel goes back, a network error shows an error dialog, and other events are ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val fragment: LastOrderAddressFragment) : FlowCollector<ActionEvent> {
    override suspend fun emit(value: ActionEvent) {
        when (value) {
            ActionEvent.CLOSE_EVENT -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                // isLoading stays true until the first selection result, so a close before that
                // result shows the error dialog.
                if (fragment.isLoading) {
                    fragment.getNavigator().showErrorDialog()
                } else {
                    fragment.getNavigator().setLoading(true)
                }
            }
            ActionEvent.CANCEL_EVENT -> {
                fragment.getNavigator().goBack(
                    GoBackAction(1)
                )
            }
            ActionEvent.NETWORK_ERROR_EVENT -> {
                fragment.getNavigator().showErrorDialog()
            }
            else -> Unit
        }
    }
}
