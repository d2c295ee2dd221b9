package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable

class LayoutPlacementBlock(val placeable: Placeable) : Lambda<Any?>(1), Function1<Any?, Any?> {
	/**
	 * Requires a Placeable.PlacementScope argument and passes 0 and 0. It always returns Unit.
	 */
	override fun invoke(placementScope: Any?): Any? { Placeable.PlacementScope.n(placementScope as Placeable.PlacementScope, placeable, 0, 0); return Unit }
}
