/*
 * Draws a full-width list row with a leading status icon and a text title, both styled by one
 * enabled flag. When enabled, the row shows the apply icon in the primary colour. When disabled,
 * it shows the close icon, and both the icon and the text change to the ghost colour. Test tags
 * from ItemListTextViewTestTags mark the row and the title.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
public fun ItemListTextView(
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The row is at least the theme's itemListTextView height and can grow taller. Top alignment
    // keeps the icon level with the first line when the title wraps.
    Row(
        modifier = modifier
            .testTag(ItemListTextViewTestTags.root)
            .fillMaxWidth()
            .requiredHeightIn(min = YooTheme.dimens.itemListTextView)
            .padding(horizontal = YooTheme.dimens.spaceM, vertical = YooTheme.dimens.spaceXS),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(
                if (enabled) {
                    R.drawable.ic_apply_m
                } else {
                    R.drawable.ic_close_m
                }
            ),
            contentDescription = null,
            tint = if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.ghost
        )
        // The start padding of spaceM separates the title from the icon.
        Text(
            text = title,
            modifier = Modifier
                .testTag(ItemListTextViewTestTags.title)
                .padding(start = YooTheme.dimens.spaceM),
            color = if (enabled) YooTheme.colors.type.primary else YooTheme.colors.type.ghost,
            style = YooTheme.typography.body
        )
    }
}
