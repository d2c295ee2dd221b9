/*
 * A state paired with its list of launched transitions, plus a builder for one state.
 */
package unnamed

class StateMachineState<STATE, INPUT>(
    val transitions: List<LaunchedState<INPUT>>,
    val state: STATE,
) {

    class StateMachineBuilder<STATE, INPUT>(val state: STATE) {
        /**
         * Starts empty and is exposed only as a read-only List.
         */
        val transitions: List<LaunchedState<INPUT>> = ArrayList()
    }
}
