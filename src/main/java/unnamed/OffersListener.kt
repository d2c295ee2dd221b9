/*
 * Listener contract: onEvent must be implemented, while onGloballyPositioned does nothing by
 * default.
 */
package unnamed

interface OffersListener: NodeDelegate {

    fun onGloballyPositioned() {}

    fun onEvent(event: DrawingScope)
}
