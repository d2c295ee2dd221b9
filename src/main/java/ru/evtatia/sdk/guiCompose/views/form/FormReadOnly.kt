/*
 * Renders a read-only form row with a title at the start and a subtitle after it. The row sits in
 * a box that is never shorter than the theme's default list item height, under a coloured ripple
 * theme. An optional divider is drawn in the same box.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Read-only form.
 *
 * @param title title
 * @param subtitle subtitle
 * @param modifier modifier
 * @param hasDivider the divider between items
 */
@Composable
fun FormReadOnly(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false
) {
    RippleTheme(rippleType = RippleType.Colored) {
        // requiredHeightIn keeps this minimum height even when the parent's constraints allow
        // less.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
        ) {
            // The caller's modifier is applied only to the Box; this Row just fills its width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) measures the title after the subtitle, so a long subtitle squeezes
                // the title, which then ellipsizes on one line.
                Text(
                    modifier = Modifier.weight(weight = 1f),
                    color = YooTheme.colors.type.secondary,
                    text = title,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // No maxLines or overflow is set here, so a long subtitle wraps onto more lines
                // and makes the row taller.
                Text(text = subtitle)
            }
            if (hasDivider) ListItemDivider()
        }
    }
}
