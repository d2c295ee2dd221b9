/*
 * Reacts to loading-state emissions for the address chooser modal. A true value disables and makes
 * unclickable the select, close and dismiss buttons, clears the select button's text and shows the
 * progress bar. A false value leaves every view unchanged.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val binding: ModalChooseBinding,
) : FlowCollector<Boolean> {
    override suspend fun emit(emitted: Boolean) {
        with(binding) {
            if (emitted) {
                btnSelectAddress.run {
                    isEnabled = false
                    isClickable = false
                    text = ""
                }
                btnClose.run {
                    isEnabled = false
                    isClickable = false
                }
                btnDismiss.run {
                    isEnabled = false
                    isClickable = false
                }
                progressBarCustom.visibility = View.VISIBLE
            }
        }
    }
}
