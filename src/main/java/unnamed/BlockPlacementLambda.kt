/*
 * Places the measured child at (0, 0) in a layer, reading the modifier's block when placement runs
 * rather than when measure built this lambda.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

public class BlockPlacementLambda(
	public val placeable: Placeable,
	public val modifier: BlockGraphicsLayerModifier,
) : Lambda(1), Function1<Placeable.PlacementScope, Unit> {
	override fun invoke(p1: Placeable.PlacementScope) {
		val layerBlock = modifier.block
		with(p1) { placeable.placeWithLayer(0, 0, layerBlock = layerBlock) }
	}
}
