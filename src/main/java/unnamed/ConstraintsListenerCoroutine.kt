/*
 * Keeps the tracker sources that can handle the work spec and opens a session flow for each one on
 * the spec's constraints. It combines these flows and passes the values through
 * FlowCollectUtils.distinctUntilChanged. Each collected value goes to the listener as a
 * WorkConstraintState, and the call suspends while collection runs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun listen(tracker: ConstraintsTracker, spec: NetworkWorkSpec, listener: ConstraintsStateListener) {
    val sources = tracker.sources
    val matching = ArrayList<SessionSource>()
    val iterator = sources.iterator()
    while (iterator.hasNext()) {
        val source = iterator.next()
        if (source.canHandle(spec)) {
            matching.add(source)
        }
    }
    val flows = ArrayList<ValueFlow>(CollectionUtils.sizeOrDefault(matching, 10))
    val matchingIterator = matching.iterator()
    while (matchingIterator.hasNext()) {
        flows.add(matchingIterator.next().createSession(spec.constraints))
    }
    val flowArray = flows.toList().toTypedArray<ValueFlow>()
    FlowCollectUtils.distinctUntilChanged(CombinedConstraintsFlow(flowArray)).collect(object : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            listener.onStateChanged(spec, value as WorkConstraintState)
        }
    })
}
