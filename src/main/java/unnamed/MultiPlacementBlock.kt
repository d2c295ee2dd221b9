/*
 * Placement block that passes each placeable, in list order, to PlacementScope.v at offset (0, 0).
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class MultiPlacementBlock(
    private val placeables: ArrayList<Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (i in placeables.indices) {
            Placeable.PlacementScope.v(scope, placeables[i], 0, 0)
        }
    }
}
