/*
 * Drives a selection handle drag by checking that the layout coordinates are still attached and
 * that the drag start position is active for the selectable. A drag start loads the selectable,
 * each drag step re-checks the same conditions, and the stop releases it.
 */
package unnamed

internal class SelectionHandleDragger(
  private val coordinatesCallback: LazyFactoryFunction,
  private val selectable: ReferralDataSource,
  private val dragBeginPosition: Long,
) : SelectionManager {
  override fun onDragStopped() {
    // Release pairs with load in onDragStarted, so a stop without a successful start still
    // releases.
    selectable.release()
  }

  override fun onDrag(position: Long, delta: RenderStrategyProvider): Boolean {
    // Missing coordinates keep the drag going (true), while detached ones or an inactive start
    // position end it (false).
    val currentCoordinates = coordinatesCallback() ?: return true
    if (!currentCoordinates.isAttached) return false
    if (!OfferTimeChecks.isActiveAt(selectable, dragBeginPosition)) return false
    selectable.isLoaded()
    return true
  }

  override fun onDragStarted(position: Long, delta: RenderStrategyProvider, flags: Int): Boolean {
    val currentCoordinates = coordinatesCallback() ?: return false
    if (!currentCoordinates.isAttached) return false
    // Load runs before the activity check, so it happens even when the start is then refused.
    selectable.load()
    return OfferTimeChecks.isActiveAt(selectable, dragBeginPosition)
  }
}
