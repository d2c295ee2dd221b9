/*
 * When invoked, collects the flow into an ActionFlowCollector built around the action.
 */
package unnamed

internal class SuspendCollector<T>(
    private val flow: ValueProvider4<T>,
    private val action: LifecycleOwner3<T>
) {
    suspend operator fun invoke() {
        flow.collect(ActionFlowCollector(action))
    }
}
