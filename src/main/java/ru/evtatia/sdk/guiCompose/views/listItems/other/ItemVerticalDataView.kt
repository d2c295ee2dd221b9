/*
 * Draws a full-width, clickable list item that stacks a caption-styled title in the secondary
 * colour above a body-styled value, with an optional divider. A coloured ripple theme wraps a Box.
 * The Box's modifier chain sets the tag, width, click handling, start padding and minimum height.
 * A Column inside it holds the two texts, and the divider is a second child of the same Box.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

@Composable
fun ItemVerticalDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    RippleTheme(RippleType.Colored) {
        // Clickable comes before padding, so the ripple and tap area also cover the start inset.
        Box(
            modifier = modifier
                .testTag("ItemVerticalDataView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemLargeSize),
        ) {
            // The Box already adds the start inset, so only top, end and bottom get spaceM here.
            // Centring keeps the texts mid-height when the minimum height is taller than they are.
            Column(
                modifier = Modifier
                    .padding(
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM,
                    )
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.testTag("ItemVerticalDataView.title"),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.caption1,
                )
                Text(
                    text = value,
                    modifier = Modifier.testTag("ItemVerticalDataView.value"),
                    style = YooTheme.typography.body,
                )
            }
            // Box stacks its children, so the divider overlays the Column's area rather than
            // following it, and ListItemDivider sets its own placement.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }
}
