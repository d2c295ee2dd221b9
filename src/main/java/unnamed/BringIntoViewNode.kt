package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import kotlinx.coroutines.coroutineScope

class BringIntoViewNode : Modifier.Node(),
    BringIntoViewModifier,
    FrameListener {
    companion object {

        /**
         * Returns the rect supplied by [localRect], moved by the offset of [layoutNode] within
         * this node's coordinates, or `null` if this node is not attached, has not been placed
         * yet, [layoutNode] is detached or no rect is supplied.
         */
        fun BringIntoViewNode.rectInRoot(
            layoutNode: NodeCoordinator,
            localRect: RectProvider
        ): FloatRect? {
            // Returns null until the first pointer event has set focused, even when attached.
            return if (!isAttached || !focused) {
                null
            } else {
                val coordinates = requireNodeCoordinator(this)
                // Checked before localBoundingBoxOf, so a detached child yields null instead of an
                // offset.
                if (!layoutNode.tail.isAttached) {
                    null
                } else {
                    localRect.invoke()?.translateByOffset(
                        coordinates.localBoundingBoxOf(layoutNode, false).topLeft
                    )
                }
            }
        }
    }

    lateinit var requester: ViewRequestResponder

    var focused = false

    /**
     * This is the only place focused changes, and it is never set back to false.
     */
    override fun onPointerEvent(event: PlacementCoordinates) {
        focused = true
    }

    override suspend fun bringChildIntoView(
        layoutNode: NodeCoordinator,
        localRect: RectProvider
    ) {
        val boundsInNode = { rectInRoot(layoutNode, localRect) }
        // The suspend call returns only after every coroutine launched in this scope by
        // sendRequest completes.
        coroutineScope {
            requester.sendRequest(this@BringIntoViewNode, boundsInNode, this)
        }
    }

    override val shouldAutoInvalidate: Boolean
        get() = false
}
