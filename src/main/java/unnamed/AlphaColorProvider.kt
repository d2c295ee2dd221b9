/*
 * Keeps the color as given unless alpha is positive and the content colors are not light; then it
 * blends a faint content color into it.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.math.ln

object AlphaColorProvider: ColorResolver {

    @Composable
    override fun resolveColor(color: Long, alpha: Float): Long {
        val colors = ContentColorResolver.contentColorLocal.current
        if (alpha.compareTo(0f) > 0 && !colors.isLight) {
            val overlayLocal = ElevationLocals.overlay
            // Overlay opacity grows with alpha: alpha 1 gives ln 2 × 4.5 + 2 ≈ 5.12, so exp / 100
            // ≈ 0.051.
            val exp = ln(alpha + 1f) * 4.5f + 2f
            return ArgbConversions.blend(PackedColor.withAlpha(ContentColorResolver.contentColorOrDefault(color), exp / 100), color)
        }

        return color
    }
}
