/*
 * Placement block that places nothing; the overlay layout uses it when it has no children.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

object EmptyPlacementBlock : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
    }
}
