/*
 * Renders a progress list item whose extra content is a tinted chip holding the value text. Every
 * other argument goes unchanged to ItemProgressView.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evtatia.sdk.guiCompose.views.chips.ChipView
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle

@Composable
fun ItemTagProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0)
    progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // FloatRange only guides lint, so a progress outside 0..1 still reaches ItemProgressView as
    // given.
    ItemProgressView(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        progress = progress,
        hasDivider = hasDivider,
        onClick = onClick,
    ) {
        ChipView(
            value,
            style = ChipViewStyle.Tint,
        )
    }
}
