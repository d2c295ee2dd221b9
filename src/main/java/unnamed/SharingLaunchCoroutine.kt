/*
 * Starts sharing by policy: zeroDelay collects at once, scheduler first awaits a buffer count
 * SubscriptionCountCheck accepts, and any other policy turns buffer observations into commands for
 * SharingCommandCollector.
 */
package unnamed

class SharingLaunchCoroutine(
    private val sharingStarted: TimedFlowSource,
    private val sharedFlow: ValueFlow<Any?>,
    private val state: ReplayableEmitter<Any?>,
    private val initialValue: Any?
) {

	suspend fun run() {
		val started = sharingStarted
		when {
			// Policies are matched by identity, so only these exact companion instances take the
			// shortcuts.
			started === TimedFlowSource.Companion.zeroDelay -> {
				sharedFlow.collect(state)
			}
			started === TimedFlowSource.Companion.scheduler -> {
				FlowOperators.awaitMatch(state.buffer, SubscriptionCountCheck())
				sharedFlow.collect(state)
			}
			else -> {
				val command = FlowOperators.normalize(started.observe(state.buffer))
				val collector = SharingCommandCollector(sharedFlow, state, initialValue)
				FlowOperators.collectWith(command) { collector.collect(it) }
			}
		}
	}
}
