package ru.evtatia.sdk.guiCompose.views.chips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Written from its callers (the first commit lacks it): the headline tag and ItemTagProgressView
 * pass only Tint.
 */
enum class ChipViewStyle {
    Tint;

    @Composable
    internal fun getTextColor(): Color = when (this) {
        Tint -> YooTheme.colors.theme.tint
    }

    @Composable
    internal fun getBackgroundColor(): Color = when (this) {
        Tint -> YooTheme.colors.theme.tintCard
    }
}

/**
 * A one-line text chip in the style's colours, written from its callers (the first commit lacks
 * it); it is tagged with ChipTestTags.
 */
@Composable
fun ChipView(
    value: String,
    modifier: Modifier = Modifier,
    style: ChipViewStyle = ChipViewStyle.Tint,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .testTag(ChipTestTags.chip)
            .height(YooTheme.dimens.tagsHeight)
            .clip(RoundedCornerShape(YooTheme.dimens.tagsRadius))
            .background(style.getBackgroundColor())
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = value,
            modifier = Modifier
                .testTag(ChipTestTags.text)
                .padding(horizontal = YooTheme.dimens.spaceXS),
            color = style.getTextColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.caption1,
        )
    }
}
