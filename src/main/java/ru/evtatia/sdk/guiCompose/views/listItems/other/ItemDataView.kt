/*
 * Draws a clickable list cell with a grey title on the left and a coloured value on the right,
 * with an optional icon before the value and an optional divider. ItemDataView only forwards its
 * arguments to ItemTextView. ItemTextView measures the inner row after layout and keeps half its
 * width, in dp, as state. That state caps the value block, so the value takes at most half the row
 * and the weighted title fills the rest.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.other

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemDivider

/**
 * Ячейка с названием и значением.
 * @param title - наименование ячейки
 * @param value - значение в ячейке
 * @param modifier - Модификатор для кастомизации.
 * @param valueColor - Цвет значения.
 * @param hasDivider - Показывать разделитель.
 * @param onClick - Обработчик нажатия.
 */
@Composable
fun ItemDataView(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = YooTheme.colors.type.primary,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // ItemTextView's painter and singleLine defaults apply here, so there is no icon and the value
    // may wrap. ItemTextView's own valueColor default is never used, because this function always
    // passes its own colour.
    ItemTextView(
        title = title,
        value = value,
        valueColor = valueColor,
        modifier = modifier,
        hasDivider = hasDivider,
        onClick = onClick)
}

/**
 * Ячейка с названием и значением.
 * @param title - наименование ячейки
 * @param value - значение в ячейке
 * @param modifier - Модификатор для кастомизации.
 * @param valueColor - Цвет значения.
 * @param painter - Иконка, отображаемая перед значением.
 * @param singleLine - Размещать ли значение в одну строку
 * @param hasDivider - Показывать разделитель.
 * @param onClick - Обработчик нажатия.
 */
@Composable
fun ItemTextView(
    title: String,
    value: String,
    modifier: Modifier,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    singleLine: Boolean = false,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Максимальная ширина текста (половина ширины строки).
    var textMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }
    // Density converts the measured pixel width to dp. For example, a 720 px row at density 2.0
    // gives 720 * 0.5 / 2 = 180 dp.
    val density = LocalDensity.current.density
    RippleTheme(RippleType.Colored) {
        val horizontalPadding = YooTheme.dimens.spaceM
        // The interaction source is remembered so the same instance survives recomposition and the
        // ripple's pressed state is not lost.
        val interactionSource = remember { MutableInteractionSource() }
        // The Box pads only the start edge and the inner Row pads top, end and bottom, so all four
        // sides get spaceM. requiredHeightIn keeps the minimum list item height even under tighter
        // parent constraints.
        Box(
            modifier = modifier
                .testTag("ItemTextView.root")
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(start = horizontalPadding)
                .requiredHeightIn(min = YooTheme.dimens.listItemDefaultSize),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        top = horizontalPadding,
                        end = horizontalPadding,
                        bottom = horizontalPadding
                    )
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // The first composition uses Float.MAX_VALUE, so the value is uncapped
                        // until layout reports a size. Writing the state then recomposes with the
                        // real cap. The width excludes the padding because the padding comes
                        // earlier in the chain.
                        textMaxWidth = it.size.width * 0.5f / density
                    }.align(Alignment.Center),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title whatever width the value block leaves, and a long
                // title wraps instead of pushing the value out.
                Text(
                    title,
                    modifier = Modifier.testTag("ItemTextView.title").weight(1f),
                    color = YooTheme.colors.type.secondary,
                    style = YooTheme.typography.body,
                )
                // The max width includes the start padding, so the value text itself gets the cap
                // minus spaceM.
                Row(
                    modifier = Modifier
                        .widthIn(max = textMaxWidth.dp)
                        .padding(start = horizontalPadding),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is tinted with the value colour and has a null content description,
                    // so accessibility services skip it.
                    if (painter != null) {
                        Icon(
                            painter = painter,
                            contentDescription = null,
                            tint = valueColor
                        )
                    }
                    // With singleLine the value is cut to one line with an ellipsis. Otherwise it
                    // may use any number of lines and is aligned to the end. A null textAlign
                    // leaves the Text's default alignment.
                    Text(
                        value,
                        modifier = Modifier.testTag("ItemTextView.value"),
                        color = valueColor,
                        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = if (singleLine.not()) TextAlign.End else null,
                        style = YooTheme.typography.bodyMedium,
                    )
                }
            }

            // The divider is a second child of the Box, drawn after the Row and positioned by the
            // Box's TopStart alignment unless its own modifiers say otherwise.
            if (hasDivider) {
                ListItemDivider()
            }
        }
    }

}
