/*
 * Invalidates the listener's layer through its coordinator, but only while the listener's node is
 * attached.
 */
package unnamed

object PromptHelper {
    fun showPromptIfRequired(listener: OffersListener) {
        val attached = listener.node.isAttached
        if (attached) DelegatableNodes.requireCoordinator(listener, 1).invalidateLayer()
    }
}
