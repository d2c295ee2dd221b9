package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ComposableContentWrapper8(
	val size: PixelSize,
	val content: Function2<Composer, Int, UnitValue>
) : Function2<Composer, Int, UnitValue> {

	override operator fun invoke(p1: Composer, p2: Int): UnitValue {
		when {
			p1.shouldExecute(p2 and 3 != 2, p2 and 1) -> {
				// content reads size through LocalDotShape. When the check fails, the group is
				// skipped.
				CompositionProviders.ProvideValue(
					LocalDotShape.provides(size), content, p1, 8
				)
			}
			else -> p1.skipToGroupEnd()
		}
		return UnitValue.INSTANCE
	}
}
