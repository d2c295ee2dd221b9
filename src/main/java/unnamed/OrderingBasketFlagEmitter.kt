/*
 * Sets the error view's visibility from each Boolean the flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OrderingBasketFlagEmitter(
    val binding: FragmentBinding2
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        binding.sections.errorView.setVisible(value)
    }
}
