/*
 * Measures its one child at an exact size derived from ratioWidth and ratioHeight, then places it
 * at the origin and reports the child's measured size. The ratio pair is first clamped into the
 * incoming constraints. When exactly one dimension is unbounded, that dimension is recomputed from
 * the clamped other one so the ratio holds.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

class AspectRatioModifier : Modifier.Node(), LayoutModifierNode {
  var ratioWidth: Int = 0
  var ratioHeight: Int = 0

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {

    val fixedSize = constraints.constrain(
      IntSize(ratioWidth, ratioHeight))

    val targetConstraints: Constraints
    when {
      // Height is unbounded and width is bounded: e.g. a 16:9 ratio with width fixed at 320 gives
      // height 9 * 320 / 16 = 180, using integer division.
      constraints.maxHeight == Int.MAX_VALUE &&
          constraints.maxWidth != Int.MAX_VALUE -> {
        val width = fixedSize.width
        val height = ratioHeight * width / ratioWidth
        targetConstraints = Constraints(
          width, width, height, height
        )
      }
      constraints.maxWidth == Int.MAX_VALUE &&
          constraints.maxHeight != Int.MAX_VALUE -> {
        val height = fixedSize.height
        val width = ratioWidth * height / ratioHeight
        targetConstraints = Constraints(
          width, width, height, height
        )
      }
      else -> {
        // Both dimensions are bounded or both unbounded, so the clamped ratio values are used
        // directly as pixel sizes.
        targetConstraints = Constraints(
          fixedSize.width,
          fixedSize.width,
          fixedSize.height,
          fixedSize.height
        )
      }
    }

    val placeable = measurable.measure(targetConstraints)

    return layout(
      width = placeable.width,
      height = placeable.height
    ) {
      placeable.place(0, 0)
    }
  }
}
