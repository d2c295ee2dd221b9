/*
 * Returns a composable lambda that draws a material Button tagged "Button.button", 48 dp tall and
 * clipped to 8 dp rounded corners, with no elevation, border or content padding, and with
 * ButtonLabel as its content. Clicks are dropped while isLoading is true.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

fun getInitialValue(
  modifier: Modifier,
  isLoading: Boolean,
  onClick: () -> Unit,
  enabled: Boolean,
  colors: ButtonColors,
  text: String,
): @Composable () -> Unit = {
  val taggedModifier = modifier.testTag("Button.button")
  LocalDimens.current
  val sizedModifier = taggedModifier.height(48.dp)
  LocalDimens.current
  val buttonModifier = sizedModifier.clip(RoundedCornerShape(8.dp))
  val elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)
  val contentPadding = PaddingValues(0.dp)
  val clickHandler = remember(isLoading, onClick) { { if (!isLoading) onClick() } }
  Button(
    onClick = clickHandler,
    modifier = buttonModifier,
    enabled = enabled,
    elevation = elevation,
    border = null,
    colors = colors,
    contentPadding = contentPadding,
    content = { ButtonLabel(isLoading, colors, enabled, text) }
  )
}
