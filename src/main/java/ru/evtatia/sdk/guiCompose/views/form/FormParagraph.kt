/*
 * Draws one text in the theme's ghost colour with the caption1 style, and applies the caller's
 * modifier directly to that Text.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun FormParagraph(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = YooTheme.colors.type.ghost,
        style = YooTheme.typography.caption1
    )
}
