/*
 * Abstract rule that tests a state and builds continuation sources for it.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class SelectionRule<F : SelectionState> {
    abstract fun matches(state: F): Boolean

    abstract fun buildSources(state: F): Array<Continuation<*>>

}
