/*
 * Holds a single ParamList, created with the holder and exposed read-only.
 */
package unnamed

class StateHolder4 {
    val stateHolder = ParamList()
}
