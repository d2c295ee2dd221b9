/*
 * Interface exposing two independent boolean readings with no shared state.
 */
package unnamed

interface ToggleStatePair {
    fun first(): Boolean

    fun second(): Boolean
}
