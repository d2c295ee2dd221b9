/*
 * Calls onRequest and then the action on the node. onUpdate runs in finally, so it runs even if
 * either call throws or the coroutine is cancelled.
 */
package unnamed

class ToolbarShowCoroutine(
    private val node: PlacementOverrideNode,
    private val action: SuspendAction2,
) {
    suspend operator fun invoke() {
        try {
            node.onRequest?.invoke()
            action.run(node)
        } finally {
            node.onUpdate?.invoke()
        }
    }
}
