/*
 * Shows a short, muted caption, optionally preceded by a faded icon, centered in the available
 * width; the root box and the caption carry EmptyStateSmallViewTestTags for UI tests.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView

@Composable
public fun EmptyStateSmallView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = 2
) {
    Box(modifier = modifier.testTag(EmptyStateSmallViewTestTags.root).fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The row takes 70% of the box width, so on a 400dp-wide box the content spans at most
        // 280dp, centered with 60dp free on each side.
        Row(
            modifier = Modifier.fillMaxWidth(0.7f).padding(vertical = YooTheme.dimens.spaceXS),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a painter, neither the icon nor its end spacing is emitted, so the text is
            // centered alone.
            painter?.let {
                IconVectorFadeView(painter = it, modifier = Modifier.padding(end = YooTheme.dimens.spaceS))
            }
            // Long titles wrap up to maxLines (two by default), then end with an ellipsis.
            Text(
                text = title,
                color = YooTheme.colors.type.ghost,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = YooTheme.typography.caption1,
                modifier = Modifier.testTag(EmptyStateSmallViewTestTags.title),
            )
        }
    }
}
