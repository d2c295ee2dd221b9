/*
 * Runs block through dragMutex at user-input priority, using the state's dragScope.
 */
package unnamed

suspend fun ZoomDraggableState.dragSuspend(block: suspend DragScope.() -> Unit) {
    dragMutex.mutateWith(dragScope, MutatePriority.UserInput, block)
}
