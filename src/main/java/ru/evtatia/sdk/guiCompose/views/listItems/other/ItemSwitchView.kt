package ru.evtatia.sdk.guiCompose.views.listItems.other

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.text.ClickableHtmlText

/**
 * A Composable function that renders a switch item view with customizable options.
 *
 * @param title The title of the switch item.
 * @param modifier Modifier for controlling the layout behavior.
 * @param checked Indicates whether the switch is checked (default: false).
 * @param enabled Indicates whether the switch is enabled (default: true).
 * @param hasDivider Specifies whether to display a divider below the switch item (default: false).
 * @param onClick Callback invoked when the item is clicked; not called while the item is disabled.
 */
@Composable
fun ItemSwitchView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit
) {
    // The title colour is fixed to the theme's primary type colour; when disabled ItemSwitch
    // replaces it with ghost.
    ItemSwitch(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        enabledColor = YooTheme.colors.type.primary,
        textStyle = YooTheme.typography.bodyMedium,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Composable function to display an HTML-formatted switch view with customizable options.
 *
 * @param title The HTML-formatted title of the switch.
 * @param modifier Modifier for styling the layout.
 * @param checked Whether the switch is checked (default is false).
 * @param enabled Whether the switch is enabled (default is true).
 * @param hasDivider Whether to show a divider below the switch (default is false).
 * @param style Optional [TextStyle] for the title text. If not provided, defaults to the theme's bodyMedium.
 * @param onClick Callback invoked when the item is clicked; not called while the item is disabled.
 */
@Composable
fun ItemSwitchHtmlView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    style: TextStyle? = null,
    onClick: () -> Unit
) {
    // A null style falls back to bodyMedium here, so ItemSwitchHtml always receives a non-null
    // TextStyle.
    ItemSwitchHtml(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        textStyle = style ?: YooTheme.typography.bodyMedium,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Shared body for ItemSwitchView. The row is clickable even when disabled, but the callback is
 * gated on enabled, so taps on a disabled item are swallowed without ripple since indication is
 * null.
 */
@Composable
fun ItemSwitch(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    enabledColor: Color,
    textStyle: TextStyle,
    hasDivider: Boolean,
    onClick: () -> Unit
) = Box(
    modifier = modifier
        .testTag("ItemSwitch.root")
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { if (enabled) onClick() }
        )
        .padding(start = YooTheme.dimens.spaceM)
        .height(YooTheme.dimens.listItemDefaultSize)
) {
    // The end padding is applied here rather than on the Box so the divider keeps the Box's start
    // inset but runs to the right edge.
    Row(
        modifier = Modifier
            .padding(end = YooTheme.dimens.spaceM)
            .fillMaxWidth()
            .align(Alignment.Center),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all width left after the switch, so long titles wrap to
        // at most two lines and then ellipsize instead of pushing the switch off screen.
        Text(
            text = title,
            modifier = Modifier
                .testTag("ItemSwitch.title")
                .weight(1f),
            color = if (enabled) enabledColor else YooTheme.colors.type.ghost,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle
        )

        // onCheckedChange is null so the Switch takes no input of its own; the whole row's
        // clickable is the only toggle path, and the caller must flip checked itself for the thumb
        // to move.
        Switch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier
                .testTag("ItemSwitch.switch")
                .padding(start = YooTheme.dimens.spaceM),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = YooTheme.colors.theme.tint,
                checkedTrackColor = YooTheme.colors.theme.tintFade
            )
        )
    }
    // The divider is drawn inside the same Box as the Row, after it, so it overlays the
    // fixed-height item rather than adding height below it.
    if (hasDivider) ListItemDivider()
}

/**
 * Same layout and tap rules as ItemSwitch, but the title is rendered as HTML and has no enabled or
 * disabled colour switch; its colour comes only from textStyle.
 */
@Composable
fun ItemSwitchHtml(
    title: String,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    textStyle: TextStyle,
    hasDivider: Boolean,
    onClick: () -> Unit
) = Box(
    modifier = modifier
        .testTag("ItemSwitch.root")
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { if (enabled) onClick() }
        )
        .padding(start = YooTheme.dimens.spaceM)
        .height(YooTheme.dimens.listItemDefaultSize)
) {
    Row(
        modifier = Modifier
            .padding(end = YooTheme.dimens.spaceM)
            .fillMaxWidth()
            .align(Alignment.Center),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The HTML title may hold its own clickable spans, so taps on them can be handled there
        // instead of reaching the row's click handler.
        ClickableHtmlText(
            modifier = Modifier
                .testTag("ItemSwitch.title")
                .weight(1f),
            text = title,
            style = textStyle,
            maxLines = 2
        )

        // Tinted with the theme tint colours only for the checked state; unchecked and disabled
        // colours keep the SwitchDefaults values.
        Switch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier
                .testTag("ItemSwitch.switch")
                .padding(start = YooTheme.dimens.spaceM),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = YooTheme.colors.theme.tint,
                checkedTrackColor = YooTheme.colors.theme.tintFade
            )
        )
    }
    if (hasDivider) ListItemDivider()
}
