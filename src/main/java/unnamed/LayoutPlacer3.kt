/*
 * Placement lambda that places the wrapped Placeable at offset (0, 0) inside the given
 * PlacementScope and returns Unit.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal class LayoutPlacer3(private val layout: Placeable) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope: Placeable.PlacementScope = p1 as Placeable.PlacementScope
        scope.apply {
            layout.place(0, 0)
        }
        return Unit
    }

}
