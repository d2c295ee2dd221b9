/*
 * Draws a full-width row, 56dp tall, with a title on the left and a Material switch on the right.
 * A tap anywhere on the row reports the change; the switch itself does not. ItemSwitch only
 * supplies the theme's body text style when none is given, then delegates to ItemSwitchContent.
 * Neither composable holds checked state: the caller owns checked and must flip it in
 * onCheckedChange for the switch to move.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Внутренний контент
 */
@Composable
fun ItemSwitchContent(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    textStyle: TextStyleSet,
    onCheckedChange: () -> Unit,
) {
    // Remembered so the clickable keeps one interaction source across recompositions. Because
    // indication is null, no press ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on enabled and onCheckedChange so the stored lambda is rebuilt when either changes.
    // When the row is disabled, taps are swallowed here, because the clickable itself stays
    // enabled.
    val onClick = remember(enabled, onCheckedChange) {
        { if (enabled) onCheckedChange() }
    }
    Box(
        modifier = modifier
            .testTag("ItemSwitch.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(start = 16.dp)
            .height(56.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all the width the switch leaves free, so a long title
            // shrinks instead of pushing the switch out of the row.
            StyledText(
                Modifier
                    .testTag("ItemSwitch.title")
                    .weight(1f),
                title,
                textStyle,
                2
            )
            // A null onCheckedChange makes the switch display-only. Its position changes only when
            // the caller passes a new checked value after the row's click.
            Switch(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier
                    .testTag("ItemSwitch.switch")
                    .padding(start = 16.dp),
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = AppTheme.colors.switchColors.thumb,
                    checkedTrackColor = AppTheme.colors.switchColors.track
                )
            )
        }
    }
}

/**
 * Тумблер
 *
 * @param title - описание для тумблера
 * @param modifier - [Modifier]
 * @param checked - включено/выключено
 * @param enabled - enable/disable
 * @param textStyle - стиль для [title]
 * @param onCheckedChange - реаляция реакции на нажатие
 */
@Composable
fun ItemSwitch(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    textStyle: TextStyleSet?,
    onCheckedChange: () -> Unit,
) {
    ItemSwitchContent(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        textStyle = textStyle ?: AppThemeAccessor.typography.body,
        onCheckedChange = onCheckedChange
    )
}
