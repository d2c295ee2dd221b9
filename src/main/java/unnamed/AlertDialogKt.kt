/*
 * Builds a modal alert dialog from an optional title, body text and up to two action labels.
 * YmAlertDialog sizes a Column from the screen width inside ComposeViewHost and shows each text
 * part only when it is non-empty. Every action goes through ActionButton, and its click runs the
 * action's own callback and then onDismiss.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Both branches get the same test-tagged modifier and click handler, and only the enabled flag
 * decides whether ActionLabel or SelectableLabel draws the label.
 */
@Composable
fun ActionButton(
  label: String,
  tag: String,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  val modifier = Modifier.testTag(tag)
  if (enabled) {
    ActionLabel(
      label = label,
      modifier = modifier,
      onClick = onClick,
      enabled = true,
    )
  } else {
    SelectableLabel(
      text = label,
      modifier = modifier,
      enabled = true,
      onClick = onClick,
    )
  }
}

/**
 * The width range is inclusive, so a 411 dp screen and a 600 dp screen both get 328 dp, while a
 * 320 or 800 dp screen gets its width times the LocalDialogSizing width fraction.
 */
@Composable
fun YmAlertDialog(
  modifier: Modifier = Modifier,
  title: String? = null,
  text: String?,
  positiveLabel: String?,
  negativeLabel: String? = null,
  positiveEnabled: Boolean = false,
  negativeEnabled: Boolean = false,
  onPositive: () -> Unit,
  onNegative: () -> Unit = {},
  onDismiss: () -> Unit,
) {
  // Phones of common width get a fixed dialog width, other screens scale with their width.
  val dialogWidth =
    if (LocalConfiguration.current.screenWidthDp in 360..600) 328.dp
    else LocalConfiguration.current.screenWidthDp.dp * LocalDialogSizing.current.widthFraction

  // A dismiss request from the host calls only onDismiss and never onNegative.
  ComposeViewHost(
    onDismissRequest = onDismiss,
    options = ViewOptions(5),
  ) {
    Column(
      modifier =
        modifier
          .width(dialogWidth)
          .background(YmThemeApp.colorScheme.surface.surfaceModal, roundedCornerShape(14.dp))
          .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 8.dp),
    ) {
      // The title and the text are each left out when null or empty, so no padding is reserved for
      // a missing part.
      if (!title.isNullOrEmpty()) {
        Text(
          text = title,
          modifier =
            Modifier
              .testTag("YmAlertDialog.title")
              .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 8.dp),
          style = YmThemeApp.typography.titleMedium,
        )
      }
      if (!text.isNullOrEmpty()) {
        Text(
          text = text,
          modifier =
            Modifier
              .testTag("YmAlertDialog.text")
              .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 8.dp),
          color = YmThemeApp.colorScheme.text.textSecondary,
          style = YmThemeApp.typography.grey14Regular,
        )
      }
      // Spacing with End alignment packs the buttons to the right, and the negative button is
      // placed first, so the positive one sits rightmost; if both labels are empty the row stays
      // but is empty.
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
      ) {
        if (!negativeLabel.isNullOrEmpty()) {
          // On each click the action callback runs first and onDismiss after it.
          ActionButton(
            label = negativeLabel,
            tag = "YmAlertDialog.actionNegative",
            enabled = negativeEnabled,
            onClick = {
              onNegative()
              onDismiss()
            },
          )
        }
        if (!positiveLabel.isNullOrEmpty()) {
          ActionButton(
            label = positiveLabel,
            tag = "YmAlertDialog.actionPositive",
            enabled = positiveEnabled,
            onClick = {
              onPositive()
              onDismiss()
            },
          )
        }
      }
    }
  }
}
