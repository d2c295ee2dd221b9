/*
 * Supplies sixteen composable list rows that differ only in how they fill the shared ListItem:
 * each turns its title into a ContentElement.Default, wraps an optional painter or text value in
 * one LeftElement variant, and picks RightElement.Bonus or nothing for the right slot. The
 * functions come in pairs, where the Secondary-prefixed one adds TextType.SECONDARY to the title
 * content and is otherwise identical to its partner. Modifier, enabled, hasDivider and onClick go
 * to ListItem unchanged, so layout, enabled state and click handling are decided there. No state
 * is kept between calls, and the element values are rebuilt from the arguments on every call.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.bonus

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Image row whose title content gets ContentElement.Default's own default text type, since only
 * title is passed, and whose non-null painter becomes LeftElement.Image. onClick defaults to an
 * empty lambda rather than null, so a caller who omits it still hands ListItem a non-null handler,
 * while an explicit null is forwarded as is.
 */
@Composable
fun ItemImageBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    // The painter?.let below yields null when no painter is given, so ListItem receives no left
    // element at all; with painter = null and hasRightElement = false the row carries only the
    // title content.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(painter) },
        rightElement = when (hasRightElement) {
            // The when over a Boolean is exhaustive with just true and false, so no else branch is
            // needed; hasRightElement = true, the default, puts RightElement.Bonus in the right
            // slot, while false passes null and leaves the slot empty.
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Same as ItemImageBonusView except that the title content is built with TextType.SECONDARY;
 * nothing ties the two signatures together, so parameter or default changes must be made in both.
 */
@Composable
fun SecondaryItemImageBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    // Passing TextType.SECONDARY as the second argument of ContentElement.Default is the only
    // difference from the non-secondary image row; the left and right slots are derived
    // identically.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Round-image variant: a non-null painter is wrapped in LeftElement.ImageRound instead of
 * LeftElement.Image, and how that element is drawn is left to ListItem.
 */
@Composable
fun ItemImageRoundBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    // With painter = null this call produces the same ListItem arguments as ItemImageBonusView
    // with painter = null, because the left-element choice is the only thing that differs between
    // them.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary round-image row: TextType.SECONDARY title content plus LeftElement.ImageRound for a
 * non-null painter.
 */
@Composable
fun SecondaryItemImageRoundBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Vector variant: the parameter is still a plain Painter, so any painter is accepted, and wrapping
 * it in LeftElement.Vector is the only thing that sets this row apart from the image rows.
 */
@Composable
fun ItemVectorBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    // Right-slot and pass-through arguments match every other function here, so a change to the
    // Bonus toggle has to be repeated across all sixteen copies.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemVectorBonusView; TextType.SECONDARY is added to the title content
 * and nothing else changes.
 */
@Composable
fun SecondaryItemVectorBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Wraps a non-null painter in LeftElement.VectorFade; everything else matches ItemVectorBonusView.
 */
@Composable
fun ItemVectorFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemVectorFadeBonusView, with TextType.SECONDARY title content.
 */
@Composable
fun SecondaryItemVectorFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Wraps a non-null painter in LeftElement.VectorPrimary, while the title content keeps the default
 * text type.
 */
@Composable
fun ItemVectorPrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemVectorPrimaryBonusView, with TextType.SECONDARY title content.
 */
@Composable
fun SecondaryItemVectorPrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Text-value variant: it takes leftValue: String? instead of a painter, and any non-null value is
 * wrapped in LeftElement.Value, while null drops the left element.
 */
@Composable
fun ItemValueBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    // For leftValue = "5" the left slot becomes LeftElement.Value("5"); for leftValue = null,
    // ListItem gets leftElement = null and the row has only the title and, by default, the Bonus
    // element.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemValueBonusView, with TextType.SECONDARY title content.
 */
@Composable
fun SecondaryItemValueBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Wraps a non-null leftValue in LeftElement.ValueFade; the title content uses the default text
 * type.
 */
@Composable
fun ItemValueFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(leftValue) },
        rightElement = when (hasRightElement) {
            // hasRightElement only toggles RightElement.Bonus; none of these functions can put any
            // other right element in the row.
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemValueFadeBonusView, with TextType.SECONDARY title content.
 */
@Composable
fun SecondaryItemValueFadeBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(leftValue) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Wraps a non-null leftValue in LeftElement.ValuePrimary, with the title content at the default
 * text type.
 */
@Composable
fun ItemValuePrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary counterpart of ItemValuePrimaryBonusView, with TextType.SECONDARY title content.
 */
@Composable
fun SecondaryItemValuePrimaryBonusView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: Function0<Unit>? = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = when (hasRightElement) {
            true -> RightElement.Bonus
            false -> null
        },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}
