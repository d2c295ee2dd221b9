/*
 * Sets the send button label from the send state: the proceed text for INITIAL and the loading
 * text for LOADING.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.FlowCollector

class SendButtonStateCollector(
    private val fragment: Fragment,
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<SendState> {
    override suspend fun emit(value: SendState) {
        val button = binding.btnSend
        when (value) {
            SendState.INITIAL -> {
                button.text = fragment.getString(R.string.feature_order_feedback_proceed)
            }

            SendState.LOADING -> {
                button.text = fragment.getString(R.string.feature_order_feedback_loading)
            }

            // SUCCESS and ERROR leave the label unchanged.
            SendState.SUCCESS -> Unit

            SendState.ERROR -> Unit
        }
    }
}
