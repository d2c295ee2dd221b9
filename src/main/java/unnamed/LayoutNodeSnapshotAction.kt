/*
 * Casts its arguments to TextureHolder and GraphicsLayer. When layoutNode.p.g() is true, it stores
 * them in H and G, runs block through the owner's snapshot observer with U, and then clears K.
 * Otherwise it only sets K.
 */
package unnamed

import kotlin.Function2
class LayoutNodeSnapshotAction(
    val layoutNode: androidx.compose.ui.node.o,
    val block: ObservedBlock
) : Function2Base(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        val texture = first as TextureHolder
        val layer = second as GraphicsLayer
        val coordinator = layoutNode
        val node = coordinator.p
        if (node.g()) {
            coordinator.H = texture
            coordinator.G = layer
            LayoutNodeUtils2.requireOwner(node).getSnapshotObserver().a(
                coordinator,
                androidx.compose.ui.node.o.U,
                block
            )
            coordinator.K = false
        } else {
            coordinator.K = true
        }
    }
}
