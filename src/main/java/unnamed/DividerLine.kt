/*
 * Draws a full-width horizontal line as a Spacer, using the thickness as its height and the color
 * as its background. By default it is 1 dp high and uses the theme's content color at 12% alpha.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DividerLine(
    modifier: Modifier,
    color: Color = LocalThemeColors.current.contentColor.copy(alpha = 0.12f),
    thickness: Dp = 1.0f.dp,
) {
    // A zero thickness is drawn as a single physical pixel
    val targetThickness = if (thickness == 0.dp) {
        (1.0f / LocalDensity.current.density).dp
    } else {
        thickness
    }
    // At density 2.0 a zero thickness becomes 0.5 dp, one pixel; the caller's modifier is applied
    // before width, height and background.
    Spacer(
        modifier
            .fillMaxWidth()
            .height(targetThickness)
            .background(color)
    )
}
