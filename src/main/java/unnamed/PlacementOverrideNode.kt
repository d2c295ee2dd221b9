/*
 * A modifier node that registers itself as its owner's handler while attached and reports bounds
 * from sizeFn. It caches the last non-null bounds, so calls made while detached, or when sizeFn
 * gives null, reuse that cached value. localPositionOf reduces those bounds to their center, and
 * getOverlay reads a derived state.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf

class PlacementOverrideNode(
    var owner: HandlerHolder,
    var onRequest: suspend () -> Unit,
    var onUpdate: suspend () -> Unit,
    var sizeFn: (NodeCoordinates) -> FloatRect?,
) : DelegatingModifierNode(),
    NodeInterface,
    PlacementAware {

    var modifierNode: LoyaltyTransactionErrorItemHolder? = null

    val overlayState = derivedStateOf(IndexedLambda(this, 4))

    /**
     * Until sizeFn first returns non-null bounds, every query falls back to ZERO.
     */
    var cachedResult: FloatRect = FloatRect.ZERO

    override fun localPositionOf(coordinates: NodeCoordinates): Long =
        rootPositionOf(coordinates).center

    // Falls back to the last computed bounds when detached or when no bounds are provided.
    override fun rootPositionOf(coordinates: NodeCoordinates): FloatRect =
        if (isAttached) sizeFn(coordinates)?.also { cachedResult = it } ?: cachedResult
        else cachedResult

    override fun getOverlay(): Overlay = overlayState.value as Overlay

    override fun onAttach() {
        owner.handler = this
    }

    override fun onDetach() {
        owner.handler = null
    }
}
