/*
 * Draws a clickable list row with a one-line title, a value on the right, a horizontal progress
 * bar, an optional caption and an optional divider. ItemDetailProgressView hands its work to
 * ItemProgressView and fills the value slot with a single line of text. ItemProgressView measures
 * the row and the bar track after layout, stores both widths in dp as remembered state, and reads
 * them on the next composition to cap the value width and size the filled part of the bar. So each
 * width takes effect one composition after it is measured.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.annotation.FloatRange
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

@Composable
fun ItemDetailProgressView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Passes every argument through unchanged. The trailing lambda becomes the value slot, which
    // ItemProgressView places in a right-aligned box.
    ItemProgressView(
        title = title,
        modifier = modifier,
        subtitle = subtitle,
        progress = progress,
        hasDivider = hasDivider,
        onClick = onClick
    ) {
        // Clipped to one ellipsized line, so a long value stays inside the width cap that
        // ItemProgressView sets, not wrapping onto more lines.
        Text(
            text = value,
            modifier = Modifier.testTag("ItemProgressView.value"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YooTheme.typography.bodyMedium
        )
    }
}

@Composable
fun ItemProgressView(
    title: String,
    modifier: Modifier,
    subtitle: String? = null,
    @FloatRange(from = 0.0, to = 1.0) progress: Float = 0f,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
    value: @Composable BoxScope.() -> Unit
) {
    // Both widths start at Float.MAX_VALUE, so before the first measurement the value has no real
    // cap. Any nonzero progress then asks for more width than the track has, and only the track's
    // constraints limit it.
    var progressWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    var textMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    // Measured sizes come in pixels. Dividing by this factor turns them into dp before they go
    // back into .dp modifiers.
    val density = LocalDensity.current.density

    RippleTheme(rippleType = RippleType.Colored) {
        // Remembered so the same interaction source, and its ripple state, lasts across
        // recompositions.
        val source = remember { MutableInteractionSource() }
        // Clickable comes before padding, so the ripple covers the whole row, the start inset
        // included. The end, top and bottom insets are on the inner Column.
        Box(
            modifier = modifier
                .testTag("ItemProgressView.root")
                .fillMaxWidth()
                .clickable(
                    indication = ripple(),
                    interactionSource = source,
                    onClick = onClick
                )
                .padding(start = YooTheme.dimens.spaceM)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM,
                        bottom = YooTheme.dimens.spaceM
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For example, a 720 px row at density 2 gives textMaxWidth = 720 * 0.5 / 2 = 180
                // dp.
                Row(
                    // the value may take at most half of the row width
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        textMaxWidth = coordinates.size.width * 0.5f / density
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight makes the title take only the width left after the value box is
                    // measured. A long title is then ellipsized and does not push the value out.
                    Text(
                        text = title,
                        modifier = Modifier
                            .testTag("ItemProgressView.title")
                            .weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = YooTheme.typography.bodyMedium
                    )
                    // The padding comes after widthIn, so the spaceXS gap counts inside the cap.
                    // The value content gets the cap minus spaceXS.
                    Box(
                        modifier = Modifier
                            .widthIn(max = textMaxWidth.dp)
                            .padding(start = YooTheme.dimens.spaceXS),
                        contentAlignment = Alignment.TopEnd
                    ) { value() }
                }
                // The track is drawn in the border color at full width. Its measured width in dp
                // becomes the base for the fill. For example, 600 px at density 3 gives 200 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = YooTheme.dimens.spaceS)
                        .height(YooTheme.dimens.progressHeight)
                        .background(YooTheme.colors.background.border)
                        .onGloballyPositioned { coordinates ->
                            progressWidth = coordinates.size.width.toFloat() / density
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The fill width is progress times the track width. For example, 0.25 * 200 dp
                    // = 50 dp. A progress of 0 draws no fill.
                    Spacer(
                        Modifier
                            .width((progress * progressWidth).dp)
                            .height(YooTheme.dimens.progressHeight)
                            .background(
                                YooTheme.colors.theme.tint
                            )
                    )
                }
                if (subtitle != null) {
                    // No maxLines is set, so the caption can wrap over several lines.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .testTag("ItemProgressView.subtitle")
                            .padding(top = YooTheme.dimens.spaceXS),
                        color = YooTheme.colors.type.secondary,
                        style = YooTheme.typography.caption1
                    )
                }
            }
            // The divider is a later child of the root Box, not part of the Column. It is placed
            // by the Box and does not stack below the column's content.
            if (hasDivider) ListItemDivider()
        }
    }
}
