/*
 * Enables or disables the send button to match each emitted flag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SendEnabledCollector(
    private val binding: OrderFeedbackFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.btnSend.isEnabled = value
    }
}
