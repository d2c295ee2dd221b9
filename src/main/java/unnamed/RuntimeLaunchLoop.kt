package unnamed

import kotlin.Function2
suspend inline fun <State : Any, Action : Any> RuntimeLaunchLoop(
    initialState: StateMachineState<State, Action>,
    reducer: DefaultBridge<Map<Any, CancellableJob>, List<LaunchedState<Any>>, ActionSink<Any>, Map<Any, CancellableJob>>,
    effectChannel: ActionChannel<Any>,
    effectTransform: Function2<State, Any, StateMachineState<State, Action>>
) {
    var currentState = initialState.state
    var activeJobs =
        reducer(emptyMap<Any, CancellableJob>(), initialState.transitions, effectChannel)

    // Each action yields the next state and effects, and reducer turns them into the updated job
    // map.
    for (transition in effectChannel) {
        val (nextState, nextEffects) = effectTransform(currentState, transition)
        currentState = nextState
        activeJobs = reducer(activeJobs, nextEffects, effectChannel)

        // Closing the channel once nothing is active or running ends the loop.
        if (nextEffects.none { it is LaunchedState.ActiveState } && activeJobs.isEmpty()) {
            effectChannel.close(null)
        }
    }
}
