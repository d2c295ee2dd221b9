/*
 * Builds a centered, full-width empty-state column from optional parts: an icon, a title, a muted
 * subtitle and a flat action button. Each part is emitted only when its argument is non-null, but
 * both spacers are always present, so even a call with every argument null takes up vertical
 * space. The root, title and subtitle carry tags from EmptyStateViewTestTags.
 */
package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView

@Composable
public fun EmptyStateView(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    title: String? = null,
    subtitle: String? = null,
    action: String? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.testTag(EmptyStateViewTestTags.root).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        painter?.let {
            IconVectorFadeView(painter = it)
        }
        // This space is added even without a painter, so the title still sits below a gap.
        Spacer(Modifier.height(YooTheme.dimens.spaceM))
        // The title's bottom padding and the subtitle's top padding both use space2XS, so the gap
        // is twice that when both are shown.
        title?.let {
            Text(
                text = it,
                style = YooTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .testTag(EmptyStateViewTestTags.title)
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.space2XS,
                    ),
            )
        }
        subtitle?.let {
            Text(
                text = it,
                style = YooTheme.typography.caption1,
                textAlign = TextAlign.Center,
                color = YooTheme.colors.type.ghost,
                modifier = Modifier
                    .testTag(EmptyStateViewTestTags.subtitle)
                    .padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.space2XS,
                        end = YooTheme.dimens.spaceM,
                    ),
            )
        }
        // This gap is kept whether or not an action is given.
        Spacer(Modifier.height(YooTheme.dimens.spaceXS))
        // The button appears only with action text, so onClick, which does nothing by default, is
        // never used otherwise.
        action?.let {
            FlatButtonView(text = it, onClick = onClick)
        }
    }
}
