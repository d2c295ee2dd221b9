/*
 * Sets the progress view's visibility from each Boolean the flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OrderingFlagEmitter(
    val binding: FragmentBinding2
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.sections.progressView.setVisible(value)
    }
}
