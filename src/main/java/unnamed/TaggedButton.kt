/*
 * Draws a 24dp-high rounded text button whose fill, border and text colour come from the theme,
 * chosen by ButtonType and enabled state. The button has no click handling of its own; any comes
 * through the caller's modifier, which sits inside the shape and before the 12dp horizontal
 * padding. Both the box and the text carry test tags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TaggedButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    buttonType: ButtonType,
) {
    val colors = AppThemeProvider.localColors.current
    val typography = AppThemeProvider.localShapes.current
    // ICON is transparent in both states. Disabled NORMAL and EXTRA share the disabled background,
    // while a disabled STROKE uses the muted one.
    val backgroundColor =
        if (enabled) {
            when (buttonType) {
                ButtonType.NORMAL -> colors.theme.primary
                ButtonType.EXTRA -> colors.theme.secondary
                ButtonType.ICON -> Color.Transparent
                ButtonType.STROKE -> colors.type.inverse
            }
        } else {
            when (buttonType) {
                ButtonType.NORMAL, ButtonType.EXTRA -> colors.background.disabled
                ButtonType.ICON -> Color.Transparent
                ButtonType.STROKE -> colors.background.muted
            }
        }
    // The clip comes before background so the fill follows the 12dp rounded corners. The caller's
    // modifier comes after height and clip, so it is laid out inside them.
    val commonModifier =
        Modifier
            .testTag("Tag.button")
            .height(24.dp)
            .clip(CornerShapes.roundedCornerShape(12.dp))
            .background(backgroundColor, Shapes.rectangleShape)
            .let { baseModifier ->
                if (buttonType == ButtonType.STROKE) {
                    // The border uses the same 12dp shape as the clip so it follows the rounded
                    // corners. It is primary when enabled and falls back to the disabled
                    // background colour otherwise.
                    baseModifier.border(
                        1.dp,
                        SolidColor(if (enabled) colors.theme.primary else colors.background.disabled),
                        CornerShapes.roundedCornerShape(12.dp)
                    )
                } else {
                    baseModifier
                }
            }
            .then(modifier)
            .padding(horizontal = 12.dp)
    // Only an enabled NORMAL button uses the inverse text colour; every other enabled type uses
    // primary. When disabled, STROKE uses tertiary and the rest use the disabled type colour. For
    // example, a disabled EXTRA button draws the disabled text colour over the disabled
    // background.
    val textColor =
        if (enabled) {
            when (buttonType) {
                ButtonType.NORMAL -> colors.type.inverse
                else -> colors.theme.primary
            }
        } else {
            when (buttonType) {
                ButtonType.STROKE -> colors.type.tertiary
                else -> colors.type.disabled
            }
        }
    Box(
        modifier = commonModifier,
        contentAlignment = Alignment.Center
    ) {
        // A single line with ellipsis keeps long labels inside the fixed 24dp height. The caption1
        // style is copied with only its colour replaced.
        Text(
            text = text,
            modifier = Modifier.testTag("Tag.text"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.caption1.copy(color = textColor)
        )
    }
}
