/*
 * Holds one shared empty array of unit continuations for reuse.
 */
package unnamed

import kotlin.coroutines.Continuation

object EmptyContinuations {
    @JvmField
    val empty: Array<Continuation<Unit>> = emptyArray<Continuation<Unit>>()
}
