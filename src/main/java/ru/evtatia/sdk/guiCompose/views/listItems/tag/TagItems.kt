/*
 * Wraps the shared ListItem composable in a family of stateless variants that each place an
 * optional tag on the right. Each function turns its nullable arguments into element objects. A
 * non-null painter or leftValue becomes one LeftElement subtype, a non-null value becomes a
 * RightElement.Tag carrying valueEnabled, and null on either side passes null so that side is left
 * out. The variants differ only in which LeftElement subtype they build and whether the title uses
 * TextType.SECONDARY; modifier, enabled, hasDivider and onClick are forwarded unchanged.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * List item with title, optional image on the left and optional tag on the right
 */
@Composable
fun ItemImageTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // With painter = null and value = "New", leftElement is null and rightElement is Tag("New",
    // true), so only the title and tag are supplied. valueEnabled is read only when value is
    // non-null, so valueEnabled = false has no effect while value is null.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.Image(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes the same arguments and handles the tag the same way as ItemImageTagView; the only change
 * is that the title is built with TextType.SECONDARY.
 */
@Composable
fun SecondaryItemImageTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // onClick defaults to an empty lambda rather than null, so ListItem receives a non-null
    // handler unless the caller passes null explicitly.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.Image(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Differs from ItemImageTagView only in wrapping painter in LeftElement.ImageRound instead of
 * LeftElement.Image.
 */
@Composable
fun ItemImageRoundTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The title is always passed while both sides are conditional, so painter = null and value =
    // null yield a ListItem with only a content element.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.ImageRound(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Combines the ImageRound left element with a TextType.SECONDARY title.
 */
@Composable
fun SecondaryItemImageRoundTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // enabled and valueEnabled are independent: enabled goes to ListItem for the whole row, while
    // valueEnabled is given only to the tag.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.ImageRound(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * The argument is the same Painter type as in the image variants, so the function chosen is the
 * only thing that decides which LeftElement subtype is built, here LeftElement.Vector.
 */
@Composable
fun ItemVectorTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // hasDivider defaults to false in every function of this file and is passed straight through
    // without being read here.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.Vector(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Vector left element with a secondary-typed title.
 */
@Composable
fun SecondaryItemVectorTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // modifier is not used by this function itself; it is only forwarded to ListItem.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.Vector(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps painter in LeftElement.VectorFade; otherwise identical to ItemVectorTagView.
 */
@Composable
fun ItemVectorFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // For painter = icon, value = "3" and valueEnabled = false, this builds
    // LeftElement.VectorFade(icon) and RightElement.Tag("3", false).
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.VectorFade(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * VectorFade left element with a TextType.SECONDARY title.
 */
@Composable
fun SecondaryItemVectorFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The null check is the only filter on value, so an empty string still produces a
    // RightElement.Tag; pass null to leave the right side out.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.VectorFade(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps painter in LeftElement.VectorPrimary; otherwise identical to ItemVectorTagView.
 */
@Composable
fun ItemVectorPrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // All ten painter-based functions share this exact parameter list and order, so a caller can
    // switch between them by changing only the function name.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = if (painter != null) LeftElement.VectorPrimary(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * VectorPrimary left element with a secondary-typed title.
 */
@Composable
fun SecondaryItemVectorPrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // modifier shares a line with contentElement but is still passed by name, so its position in
    // the call has no effect.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY), modifier = modifier,
        leftElement = if (painter != null) LeftElement.VectorPrimary(painter) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Replaces painter with leftValue, a string wrapped in LeftElement.Value, in the same position.
 * The other parameters keep the order used by the painter variants, so moving from a painter
 * variant means changing only that one argument.
 */
@Composable
fun ItemValueTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // title is passed by name and the text type is left to the default of ContentElement.Default,
    // as the non-Secondary painter variants also do.
    ListItem(
        contentElement = ContentElement.Default(
            title = title
        ),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.Value(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Value left element with titleType set to TextType.SECONDARY.
 */
@Composable
fun SecondaryItemValueTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // For leftValue = "A" and value = null, this passes LeftElement.Value("A") on the left, no
    // right element, and a secondary title.
    ListItem(
        contentElement = ContentElement.Default(
            title = title,
            titleType = TextType.SECONDARY
        ),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.Value(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValueFade; otherwise identical to ItemValueTagView.
 */
@Composable
fun ItemValueFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // leftValue and value are checked independently, so all four null and non-null combinations
    // are accepted.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.ValueFade(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * ValueFade left element with a secondary-typed title.
 */
@Composable
fun SecondaryItemValueFadeTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Only the left element type and titleType separate this call from the other string-based
    // variants.
    ListItem(
        contentElement = ContentElement.Default(title = title, titleType = TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.ValueFade(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValuePrimary; otherwise identical to ItemValueTagView.
 */
@Composable
fun ItemValuePrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // As in every function here, a null leftValue drops the left side entirely rather than showing
    // an empty ValuePrimary element.
    ListItem(
        contentElement = ContentElement.Default(title = title),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.ValuePrimary(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * ValuePrimary left element with a TextType.SECONDARY title, the last of the six string-based
 * variants.
 */
@Composable
fun SecondaryItemValuePrimaryTagView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Mirrors the call above except for titleType; any new parameter added to ListItem must be
    // threaded through each of the sixteen functions separately.
    ListItem(
        contentElement = ContentElement.Default(title = title, titleType = TextType.SECONDARY),
        modifier = modifier,
        leftElement = if (leftValue != null) LeftElement.ValuePrimary(leftValue) else null,
        rightElement = if (value != null) RightElement.Tag(value, valueEnabled) else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
