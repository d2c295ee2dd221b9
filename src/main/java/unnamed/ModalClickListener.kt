/*
 * Click handler that disables the back-press callback and navigates back. Only once back
 * navigation finishes does it log a restaurant-change event and open restaurant selection.
 */
package unnamed

import android.view.View

class ModalClickListener(
        private val presenter: LastOrderAddressFragment,
        private val adapter: LastOrderAddressFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        presenter.backPressedCallback.setEnabled(false)
        presenter.navigator.goBack {
            adapter.viewModel.analytics.logEvent(START_MODAL_MOP_RESTAURANT_CHANGE, null)
            adapter.navigator.openRestaurantSelection()
        }
    }

    companion object {

        private const val START_MODAL_MOP_RESTAURANT_CHANGE = "start_modal_mop_restaurant_change"
    }
}
