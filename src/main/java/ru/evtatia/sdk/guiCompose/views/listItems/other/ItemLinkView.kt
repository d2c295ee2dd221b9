package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Usual content item view. Contains text and link.
 *
 * @param onClick action when click link.
 */
@Composable
fun ItemLinkView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = YooTheme.colors.theme.tint,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Delegates to ItemTextView with isLink fixed to true, so this view differs from a plain text
    // item only in that flag and the tint default for the value.
    ItemTextView(
        title = title,
        value = value,
        modifier = modifier,
        valueColor = valueColor,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
