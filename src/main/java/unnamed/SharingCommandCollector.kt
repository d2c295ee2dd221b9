/*
 * START collects the upstream flow into the emitter, STOP does nothing, and the reset command
 * re-offers the initial value when one is set.
 */
package unnamed

class SharingCommandCollector(
    private val sharedFlow: ValueFlow<Any?>,
    private val state: ReplayableEmitter<Any?>,
    private val initialValue: Any?
) {

    suspend fun collect(command: SharingCommand) {
        when (command) {
            SharingCommand.START -> sharedFlow.collect(state)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // Compared by identity, so a null initial value is still offered.
                if (initialValue !== SharedFlowConstants.UNSET) {
                    state.offer(initialValue)
                } else {
                    state.reset()
                }
            }
        }
    }
}
