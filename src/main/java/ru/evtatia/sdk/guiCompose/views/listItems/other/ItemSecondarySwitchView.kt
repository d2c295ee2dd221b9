package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Component with configurable title, switch with check icon and action.
 * Trailing switch configured with secondary color.
 * @see [ItemSwitch]
 */
@Composable
public fun ItemSecondarySwitchView(
    title: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit
) {
    // Only the secondary title colour and the caption1 style are fixed; all other arguments pass
    // straight through to ItemSwitch.
    ItemSwitch(
        title = title,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        enabledColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.caption1,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
