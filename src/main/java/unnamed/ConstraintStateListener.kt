/*
 * Maps each value from the tracker to a state and offers it to the producer's channel without
 * suspending. The state is ConstraintsNotMet with the controller's reason when the controller says
 * the value is constrained, otherwise ConstraintsMet.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class ConstraintStateListener(
    private val controller: BaseConstraintController<Any?>,
    private val producer: ProducerScope<WorkConstraintState>,
) : ValueCallback<Any?> {
    override fun accept(t: Any?) {
        val state = when {
            controller.isConstrained(t) -> ConstraintsNotMet(controller.notMetReason())
            else -> {
                ConstraintsMet
            }
        }
        producer.channel.trySend(state)
    }
}
