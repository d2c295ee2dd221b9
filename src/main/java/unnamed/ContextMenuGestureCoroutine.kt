/*
 * Handles a context-menu press: the host's optional content callback runs first, then the handler
 * receives the pointer anchor.
 */
package unnamed

class ContextMenuGestureCoroutine(
    private val gestureNode: ContextMenuHost,
    private val menuHandler: SuspendAction2,
    private val pointerInfo: ContextMenuHost.ContextMenuAnchor
) {
    /**
     * Выполняет логику нажатия меню контекста
     */
    suspend fun run() {
        gestureNode.content?.invoke()
        menuHandler.run(pointerInfo)
    }
}
