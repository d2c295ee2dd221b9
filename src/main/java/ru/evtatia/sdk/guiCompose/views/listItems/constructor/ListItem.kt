/*
 * Lays out one list row as a clickable column: a row holding an optional left element, a weighted
 * content column and an optional right element, with an optional divider below. The content kind
 * picks the row's minimum height, and every gap is the theme's spaceM. Only the title follows the
 * enabled flag; the left and right helpers pick a fixed theme colour for each element kind.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Элемент списка: левый элемент, содержимое, правый элемент и, по желанию, разделитель.
 * The fields are those of [ListItemContent]. A disabled item, or one with no [onClick], does not
 * take clicks.
 */
@Composable
fun ListItem(
    contentElement: ContentElement,
    modifier: Modifier = Modifier,
    leftElement: LeftElement? = null,
    rightElement: RightElement? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val space = YooTheme.dimens.spaceM
    // Example: a ContentElement.Large with a subtitle gets listItemLargeSize, and a Default with
    // only a title gets listItemDefaultSize.
    val minHeight = if (contentElement is ContentElement.Large) {
        YooTheme.dimens.listItemLargeSize
    } else {
        YooTheme.dimens.listItemDefaultSize
    }
    // This wraps the whole row so that the clickable's ripple below takes the theme tint.
    RippleTheme(RippleType.Colored) {
        // The interaction source is remembered so it survives recomposition. With clicking
        // disabled the ripple is off too, so an item with no onClick shows no press feedback.
        Column(
            modifier = modifier
                .testTag(ListItemTestTags.root)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    enabled = enabled && onClick != null,
                    onClick = { onClick?.invoke() }
                )
        ) {
            // requiredHeightIn keeps at least minHeight even when the parent's constraints are
            // tighter, while taller content still grows the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(min = minHeight)
                    .padding(horizontal = space),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left element is wrapped only to add the gap before the content, so a null
                // one adds no gap.
                leftElement?.let { Box(Modifier.padding(end = space)) { LeftContent(it) } }
                // The weight gives the content whatever width is left once the left and right
                // elements are measured. Its vertical padding keeps the text off the row's edges.
                Column(modifier = Modifier.weight(1f).padding(vertical = space)) {
                    when (contentElement) {
                        is ContentElement.Default -> Text(
                            contentElement.title,
                            color = textColor(contentElement.titleType, enabled),
                            style = YooTheme.typography.body
                        )
                        is ContentElement.Large -> {
                            Text(
                                contentElement.title,
                                color = textColor(contentElement.titleType, enabled),
                                style = YooTheme.typography.body
                            )
                            // The subtitle stays secondary even on a disabled item; only the title
                            // turns to the disable colour.
                            Text(
                                contentElement.subtitle,
                                color = YooTheme.colors.type.secondary,
                                style = YooTheme.typography.caption1
                            )
                        }
                    }
                }
                // RightContent adds its own start gap, so nothing wraps it here.
                rightElement?.let { RightContent(it, space) }
            }
            if (hasDivider) {
                // The divider sits under the row inside the clickable column, so it is part of the
                // clickable area.
                ListItemDivider()
            }
        }
    }
}

@Composable
private fun textColor(type: TextType, enabled: Boolean) = when {
    // The disabled check comes first, so a disabled item's title takes the disable colour whatever
    // its TextType. Only SECONDARY is singled out, and every other type gives primary.
    !enabled -> YooTheme.colors.type.disable
    type == TextType.SECONDARY -> YooTheme.colors.type.secondary
    else -> YooTheme.colors.type.primary
}

@Composable
private fun LeftContent(element: LeftElement) {
    val typography = YooTheme.typography
    val colors = YooTheme.colors
    // These colours ignore the item's enabled flag, so a disabled item keeps its left element in
    // the usual colour.
    when (element) {
        is LeftElement.Value -> Text(element.text, color = colors.type.primary, style = typography.body)
        is LeftElement.ValuePrimary -> Text(element.text, color = colors.theme.tint, style = typography.body)
        is LeftElement.ValueFade -> Text(element.text, color = colors.type.ghost, style = typography.body)
        is LeftElement.Image -> Image(element.painter, contentDescription = null)
        is LeftElement.ImageRound -> Image(element.painter, contentDescription = null, modifier = Modifier.clip(CircleShape))
        is LeftElement.Vector -> Icon(element.painter, contentDescription = null, tint = colors.type.primary)
        is LeftElement.VectorPrimary -> Icon(element.painter, contentDescription = null, tint = colors.theme.tint)
        is LeftElement.VectorFade -> Icon(element.painter, contentDescription = null, tint = colors.type.ghost)
    }
}

@Composable
private fun RightContent(element: RightElement, space: Dp) {
    val typography = YooTheme.typography
    val colors = YooTheme.colors
    val modifier = Modifier.padding(start = space)
    when (element) {
        RightElement.Action -> Text("›", modifier = modifier, color = colors.type.ghost, style = typography.body)
        // Bonus draws nothing, not even the start gap.
        RightElement.Bonus -> Unit
        is RightElement.Detail -> Column(modifier = modifier, horizontalAlignment = Alignment.End) {
            Text(element.value, color = colors.type.secondary, style = typography.body)
            // A null subvalue leaves only the value.
            element.subvalue?.let { Text(it, color = colors.type.ghost, style = typography.caption1) }
        }
        is RightElement.Icon -> Icon(element.painter, contentDescription = null, modifier = modifier, tint = element.tint)
        is RightElement.Link -> Text(element.value, modifier = modifier, color = element.color, style = typography.body)
        is RightElement.Tag -> Text(
            element.value,
            modifier = modifier,
            color = if (element.enabled) colors.theme.tint else colors.type.disable,
            style = typography.caption1
        )
    }
}
