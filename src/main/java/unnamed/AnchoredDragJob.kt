package unnamed

internal class AnchoredDragJob(
    private val state: DraggableStateRegistry<Any?>,
    private val anchor: Any?,
    private val block: suspend (p0: DragScope, p1: DragAnchors<Any?>, p2: Any?) -> Unit
) {
  suspend fun run() {
    // Sets the anchor before the block starts, so the first run already sees the new target.
    state.anchorState.value = anchor;
    // Restarts the drag block whenever the anchors or the target change.
    ColorSpaceUtils.runSafely(LazyValueSupplier2(state, 0)) {
      block(state.dragScope, it.first, it.second)
    }
  }
}
