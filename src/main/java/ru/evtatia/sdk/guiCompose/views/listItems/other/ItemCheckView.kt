/*
 * Renders a full-width list row with a layered square checkbox and a title of up to two lines.
 * ItemCheckView and SecondaryItemCheckView differ only in the TextType they pass to the private
 * ItemCheckView. While the row is enabled, getTitleColor turns that TextType into the title color.
 * Checked state is not stored here: the caller passes checked and is expected to flip it inside
 * onClick. When enabled is false, taps do nothing, and the checkbox background and the title
 * switch to muted theme colors.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Строка с квадратным чек-боксом и заголовком (до двух строк).
 */
@Composable
fun ItemCheckView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit,
) = ItemCheckView(title, modifier, TextType.PRIMARY, checked, enabled, hasDivider, onClick)

/**
 * Same row as ItemCheckView, with the same defaults, but the title uses the secondary text color.
 */
@Composable
fun SecondaryItemCheckView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit,
) = ItemCheckView(title, modifier, TextType.SECONDARY, checked, enabled, hasDivider, onClick)

/**
 * The whole row is the click target, and indication null means no ripple is shown. The remembered
 * interaction source keeps one instance across recompositions. A disabled row still takes the tap,
 * but the lambda skips onClick.
 */
@Composable
private fun ItemCheckView(
    title: String,
    modifier: Modifier,
    type: TextType,
    checked: Boolean,
    enabled: Boolean,
    hasDivider: Boolean,
    onClick: () -> Unit,
) = Row(
    modifier = modifier
        .testTag("ItemCheckView.root")
        .fillMaxWidth()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { if (enabled) onClick.invoke() }
        )
        .height(YooTheme.dimens.listItemDefaultSize),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    Box(
        modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceXL),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so it sits underneath as the filled square, tinted with the theme color or,
        // when disabled, the divider color.
        Icon(
            painter = painterResource(R.drawable.ic_check_bg_m),
            contentDescription = null,
            tint = if (enabled) {
                YooTheme.colors.theme.tint
            } else {
                YooTheme.colors.background.divider
            }
        )
        // Drawn over the background square in the card color: checked shows ic_check_on_m,
        // otherwise ic_check_off_m.
        Icon(
            painter = painterResource(
                if (checked) {
                    R.drawable.ic_check_on_m
                } else {
                    R.drawable.ic_check_off_m
                }
            ),
            contentDescription = null,
            tint = YooTheme.colors.background.card
        )
    }
    // fillMaxHeight gives this Box the full row height, so CenterStart centers the title
    // vertically. When requested, the divider is added to this same Box after the title.
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        // With maxLines 2 and Ellipsis, a longer title is cut off at the end of its second line.
        Text(
            text = title,
            modifier = Modifier
                .testTag("ItemCheckView.title")
                .padding(end = YooTheme.dimens.spaceM),
            color = if (enabled) {
                type.getTitleColor()
            } else {
                // A disabled row uses the ghost color whatever its TextType.
                YooTheme.colors.type.ghost
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = YooTheme.typography.bodyMedium
        )
        if (hasDivider) ListItemDivider()
    }
}

/**
 * Being an expression with no else branch, this when must cover every TextType, so a new value
 * needs its own branch here.
 */
@Composable
private fun TextType.getTitleColor(): Color = when (this) {
    TextType.SECONDARY -> YooTheme.colors.type.secondary
    TextType.PRIMARY -> YooTheme.colors.type.primary
}
