/*
 * Handles a click in the last-order address modal by disabling the fragment's back callback and
 * then navigating back. It passes a callback that logs an analytics event and opens address
 * selection.
 */
package unnamed

import android.view.View

internal class ModalClickListener(private val fragment: LastOrderAddressFragment,
private val address: LastOrderAddressFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            // This is disabled before navigating back, so the fragment's back callback no longer
            // handles back presses.
            backPressedCallback.isEnabled = false
            navigator.goBack(GoToAddressSelection(address))
        }
    }

    private class GoToAddressSelection(private val fragment: LastOrderAddressFragment) : () -> Unit {

        override fun invoke() {
            with(fragment) {
                viewModel.analytics.log("start_modal_mop_go_to_address_selection", null)
                if (isLoading) {
                    navigator.showAddressSelection()
                } else {
                    navigator.showAddressSelection(false)
                }
            }
        }
    }
}
