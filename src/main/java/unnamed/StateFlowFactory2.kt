/*
 * A segment contract with two factories that take the same key, MotionSpec and mapping function;
 * one returns a ProvidedState, the other a CreatedStateFlow.
 */
package unnamed

interface StateFlowFactory2<S> : StateFlowHost.Segment<S> {
    fun createFlow(
        key: Int,
        state: MotionSpec,
        measurables: (Any?) -> Any?,
    ): ProvidedState

    fun createStateFlow(
        key: Int,
        state: MotionSpec,
        measurables: (Any?) -> Any?,
    ): CreatedStateFlow
}
