/*
 * Draws a divider strip: it resolves the divider and accent colors, clamps progress to 0..1, and
 * paints it with a remembered WaveStripePainter.
 */
package unnamed

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.min

object DividerComposable {
    @Composable
    fun drawDivider(progress: Float) {
        val divider = ColorResources.resolveColor(R.color.divider)
        val background = ColorResources.resolveColor(R.color.bg_accent)
        val clamped = MathUtils.clamp(progress, 0.0f, 1.0f)
        // Sits 0.1 past the clamped progress, capped at 1: 0.3 gives 0.4, and 0.95 gives 1.0.
        val secondary = min(clamped + 0.1f, 1.0f)
        val modifier = h.c(
            h.a_6,
            DimenResources.dimenToDp(R.dimen.offset_4),
        )
        // The painter is rebuilt only when one of its four inputs changes.
        val painter = remember(clamped, divider, background, secondary) {
            WaveStripePainter(clamped, divider, background, secondary)
        }
        ModifierDrawer.drawModifier(modifier, painter)
    }
}
