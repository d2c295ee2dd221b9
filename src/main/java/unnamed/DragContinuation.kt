/*
 * Runs the stored drag block against the owner's drag scope, ignoring the scope and anchors passed
 * to invoke.
 */
package unnamed

class DragContinuation(
    val owner: DraggableStateImpl,
    val block: DragBlock
) {
    suspend operator fun invoke(scope: AnchoredDragReceiver, anchors: AnchorPositions) {
        block(owner.dragScope)
    }
}
