/*
 * Placement block that passes its single placeable to PlacementScope.v at offset (0, 0); the
 * overlay layout uses it when there is exactly one child.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class SinglePlacementBlock(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        Placeable.PlacementScope.v(scope, placeable, 0, 0)
    }
}
