/*
 * Headline composable: a full-width box at least width wide with 16 dp horizontal padding, holding
 * a Row pushed down by topPadding whose single Text fills the row. The box is made clickable with
 * enabled false, so neither the handler nor the ripple fires. Global position changes of the Row
 * go to a HeadlineOffsetReporter built from offsetY and onOffsetChange. The tags Headline.root and
 * Headline.text let UI tests find the box and the text.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HeadlineTextComposable(
  modifier: Modifier,
  width: Dp,
  topPadding: Dp,
  onOffsetChange: (Float) -> Unit,
  offsetY: Float,
  text: String,
  color: Color,
  textRes: TextStyle
) {
  val rootModifier = modifier
    .testTag("Headline.root")
    .fillMaxWidth()
    .widthIn(min = width)
  val interactionSource = remember { MutableInteractionSource() }
  // The key is a constant, so one handler is created and kept for this call site.
  val onClick = remember(null) { HeadlineClickHandler(0) }
  // With enabled set to false, clicks never reach onClick and presses show no ripple.
  val clickableModifier = rootModifier.clickable(
    interactionSource = interactionSource,
    indication = ripple(),
    enabled = false,
    onClick = onClick
  )
  // Theme dimensions are read without using their values
  LocalDimensions.current
  LocalDimensions.current
  Box(
    modifier = clickableModifier.padding(start = 16.dp, end = 16.dp)
  ) {
    // The reporter is rebuilt only when onOffsetChange or offsetY changes, so the positioning
    // callback stays the same across other recompositions.
    Row(
      modifier = Modifier
        .padding(top = topPadding)
        .onGloballyPositioned(
          remember(onOffsetChange, offsetY) { HeadlineOffsetReporter(offsetY, onOffsetChange) }
        )
    ) {
      // Weight 1 with fill gives the text all of the Row's width, and alignByBaseline aligns it on
      // its first baseline within the Row.
      Text(
        text = text,
        modifier = Modifier
          .testTag("Headline.text")
          .weight(1f, fill = true)
          .padding(bottom = 8.dp)
          .alignByBaseline(),
        color = color,
        style = textRes
      )
    }
  }
}
