/*
 * Node that hosts a context menu: at construction it delegates pointer input to a handler built
 * around itself, keeps the latest layout node reported to it as the anchor, and resolves menu
 * positions against that anchor. onLayoutNodeChanged must run before any position is requested,
 * because positionIn requires a non-null anchor.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ContextMenuHost(
    content: ContextMenuRequest
) : DelegatingNode(), CompositionScope, LayoutNodeObserver {

    var content: suspend () -> Unit = content

    val anchorState = mutableStateOf<LayoutCoordinates?>(null)

    inner class ContextMenuAnchor(
        val offset: Long
    ) : ContextMenuPositionProvider {
        // Maps the stored offset from the anchor's space into the given coordinates, reading the
        // current anchor on each call.
        override fun positionIn(coordinates: LayoutCoordinates): Long {
            val anchorReference = anchorState.value
            checkPreconditionNotNull(anchorReference) {
                "Tried to open context menu before the anchor was placed."
            }
            return coordinates.localPositionOf(anchorReference, offset)
        }

        // The bounds are a box at the resolved position with size 0.
        override fun toRect(coordinates: LayoutCoordinates): BoundingBox =
            boundingBoxOf(positionIn(coordinates), 0L)

        override fun contextMenuData(): TextContextMenuData =
            createContextMenuData(this@ContextMenuHost)
    }

    init {
        val pointerHandler = ContextMenuPointerHandler(this)
        delegate(PointerInputHandlerNode(null, null, null, pointerHandler))
    }

    override fun onLayoutNodeChanged(layoutNode: androidx.compose.ui.node.o) {
        anchorState.value = layoutNode
    }
}
