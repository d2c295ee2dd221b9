/*
 * Compose previews that show each arrow direction as a white triangle at the theme's arrow width
 * and height, so the outline can be checked by eye. The JvmName sets the generated class name to
 * TooltipArrowShapeKt.
 */
@file:JvmName("TooltipArrowShapeKt")

package ru.evtatia.sdk.guiCompose.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Preview
@Composable
private fun TooltipArrowShapeTopSample() {
    // The background fills only the triangle outline, so the rest of the box stays transparent.
    Box(
        modifier = Modifier
            .size(YooTheme.dimens.tooltipArrowWidth, YooTheme.dimens.tooltipArrowHeight)
            .background(Color.White, TooltipArrowShape(TooltipDirection.Top))
    )
}

@Preview
@Composable
private fun TooltipArrowShapeBottomSample() {
    Box(
        modifier = Modifier
            .size(YooTheme.dimens.tooltipArrowWidth, YooTheme.dimens.tooltipArrowHeight)
            .background(Color.White, TooltipArrowShape(TooltipDirection.Bottom))
    )
}
