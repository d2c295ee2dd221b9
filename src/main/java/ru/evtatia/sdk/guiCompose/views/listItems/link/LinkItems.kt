/*
 * Builds list rows that end in a link-style value, as thin composable wrappers around ListItem.
 * Each function turns its nullable inputs into optional left and right elements. A painter or
 * leftValue becomes the LeftElement kind that function fixes, and a value becomes a
 * RightElement.Link coloured with valueColor. The title always goes into ContentElement.Default,
 * and each Secondary variant adds TextType.SECONDARY while passing everything else the same way.
 * None keeps state; modifier, enabled, hasDivider and onClick pass straight through to ListItem.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Row with a title, an optional LeftElement.Image built from painter and an optional link on the
 * right. For example, painter = null and value = "Edit" give leftElement = null and rightElement =
 * RightElement.Link("Edit", tint), so only the title and the link reach ListItem.
 */
@Composable
fun ItemImageLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(it) },
    rightElement = value?.let {
        // The link is built only when value is non-null, so valueColor has no effect on a row
        // without a value. An empty string is still non-null and still yields a Link.
        RightElement.Link(
            value = value,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same row as ItemImageLinkView, except that the title is passed as ContentElement.Default(title,
 * TextType.SECONDARY). Keep the two in step when changing parameters or defaults.
 */
@Composable
fun SecondaryItemImageLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(it) },
    rightElement = value?.let {
        // Passes the text and colour by name. The shorter variants below pass the same two
        // arguments by position, in the order value then colour.
        RightElement.Link(
            value = value,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Puts the painter in LeftElement.ImageRound instead of LeftElement.Image. A null painter still
 * leaves the left slot empty rather than falling back to another element.
 */
@Composable
fun ItemImageRoundLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemImageRoundLinkView. Left and right handling are identical,
 * with TextType.SECONDARY added to the content element.
 */
@Composable
fun SecondaryItemImageRoundLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps painter in LeftElement.Vector. valueColor defaults to YooTheme.colors.theme.tint, read
 * when the composable is called, so a caller that passes no colour follows the current theme.
 */
@Composable
fun ItemVectorLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(it) },
    rightElement = value?.let {
        // There is no separate flag for showing the link, so a caller that passes only a colour
        // and no value gets no trailing element.
        RightElement.Link(
            value = value,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text form of ItemVectorLinkView, with LeftElement.Vector on the left and
 * TextType.SECONDARY on the title.
 */
@Composable
fun SecondaryItemVectorLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(it) },
    rightElement = value?.let {
        // Mirrors the block in ItemVectorLinkView; the only difference between the two functions
        // is the TextType given to ContentElement.Default.
        RightElement.Link(
            value = value,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Uses LeftElement.VectorFade for the painter. This function does not act on enabled itself; it
 * only forwards the flag to ListItem.
 */
@Composable
fun ItemVectorFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemVectorFadeLinkView; its parameters and defaults match that
 * function one for one.
 */
@Composable
fun SecondaryItemVectorFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Uses LeftElement.VectorPrimary for the painter. onClick defaults to an empty lambda, so ListItem
 * always receives a handler even when the caller supplies none.
 */
@Composable
fun ItemVectorPrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemVectorPrimaryLinkView, differing only in TextType.SECONDARY.
 */
@Composable
fun SecondaryItemVectorPrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(it) },
    rightElement = value?.let { RightElement.Link(value, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Value-based rows start here: instead of a painter, leftValue is a String wrapped in
 * LeftElement.Value. Trace: title = "Card", leftValue = "1" and value = null give leftElement =
 * LeftElement.Value("1") and rightElement = null.
 */
@Composable
fun ItemValueLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = value?.let {
        // Passes the let receiver it rather than value; inside this block both are the same
        // non-null string.
        RightElement.Link(
            value = it,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemValueLinkView, with LeftElement.Value on the left.
 */
@Composable
fun SecondaryItemValueLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = value?.let {
        // Same as the block in ItemValueLinkView. hasDivider stays false unless the caller sets
        // it, as in every function in this file.
        RightElement.Link(
            value = it,
            color = valueColor
        )
    },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValueFade. With both leftValue and value null, ListItem receives
 * the title content and null for both side elements.
 */
@Composable
fun ItemValueFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = value?.let { RightElement.Link(it, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemValueFadeLinkView.
 */
@Composable
fun SecondaryItemValueFadeLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = value?.let { RightElement.Link(it, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValuePrimary. Otherwise it forwards modifier, enabled, hasDivider
 * and onClick exactly like the other value rows.
 */
@Composable
fun ItemValuePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = value?.let { RightElement.Link(it, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of ItemValuePrimaryLinkView, completing the pairing of each
 * LeftElement kind with primary and secondary title text.
 */
@Composable
fun SecondaryItemValuePrimaryLinkView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = value?.let { RightElement.Link(it, valueColor) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
