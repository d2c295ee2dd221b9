/*
 * Draws a row with an optional label and a radio-style circle whose fill color and inner accent
 * dot animate with the selection. The whole row and the circle both report clicks to the same
 * onClick, and enabled gates both.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.apegroup.mcdonaldsrussia.R

@Composable
internal fun SelectableCard(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    text: String,
    textStyle: TextStyle = defaultCardTextStyle(),
    unselectedColor: Color = colorResource(R.color.bg_secondary_on),
    selectedColor: Color = colorResource(R.color.text_tertiary),
    accentColor: Color = DefaultAccentColor,
) {
    // Fades between the two colors over 100 ms whenever selected changes.
    val color: Color by animateColorAsState(
        targetValue = if (selected) selectedColor else unselectedColor,
        animationSpec = tween(durationMillis = 100),
    )
    // Runs from 0 to 1 over 150 ms on selection and back to 0 on deselection; it drives the accent
    // dot's alpha.
    val progress: Float by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = tween(durationMillis = 150),
    )
    Row(
        modifier = modifier
            .clickable(enabled = enabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A blank label is left out, so the circle is then the row's only child.
        if (text.isNotBlank()) {
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = textStyle,
            )
        }
        // The selectable modifier gives accessibility a radio button role and a selected state,
        // which the row's plain clickable does not.
        Box(
            modifier = Modifier
                .padding(all = dimensionResource(R.dimen.offset_24))
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = { onClick() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawCircle(color = color)
            }
            // Skipping the draw at 0 removes the dot once deselection finishes, instead of drawing
            // it fully transparent.
            if (progress > 0f) {
                Canvas(
                    modifier = Modifier
                        .padding(all = 8.dp)
                        .alpha(progress),
                ) {
                    drawCircle(color = accentColor)
                }
            }
        }
    }
}
