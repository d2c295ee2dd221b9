/*
 * Supplies stateless composable wrappers that build element descriptors and hand them to ListItem,
 * which does all the rendering. Every wrapper takes the same title, modifier, enabled, divider and
 * click parameters. Wrappers come in pairs: the Secondary one builds its title with
 * TextType.SECONDARY, and each pair picks one LeftElement variant to wrap the optional left input.
 * The painter-based wrappers wrap a Painter, while the Value wrappers wrap a String. A null left
 * input, or hasRightElement = false, passes null for that slot, so callers choose which slots to
 * fill through arguments and no state is kept between calls.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Builds an item whose left slot holds LeftElement.Image when a painter is given; all other
 * arguments pass through to ListItem unchanged.
 */
@Composable
fun ItemImageActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Example: ItemImageActionView("Settings", painter = null, hasRightElement = false) calls
    // ListItem with ContentElement.Default("Settings"), leftElement = null and rightElement =
    // null, so only the title descriptor is supplied.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as ItemImageActionView, except that the title descriptor carries TextType.SECONDARY.
 */
@Composable
fun SecondaryItemImageActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The non-Secondary wrappers call Default(title) with one argument, which leaves the text type
    // to whatever default ContentElement.Default declares; here it is set explicitly.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps the painter in LeftElement.ImageRound instead of LeftElement.Image; everything else
 * matches ItemImageActionView.
 */
@Composable
fun ItemImageRoundActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // painter?.let runs its block only for a non-null painter, so a null painter never creates an
    // ImageRound descriptor.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemImageRoundActionView.
 */
@Composable
fun SecondaryItemImageRoundActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // hasRightElement defaults to true, so callers get RightElement.Action unless they pass false
    // explicitly.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps the painter in LeftElement.Vector.
 */
@Composable
fun ItemVectorActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The default onClick is an empty lambda, so ListItem always receives a non-null handler even
    // when the caller supplies none.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorActionView.
 */
@Composable
fun SecondaryItemVectorActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // enabled and hasDivider are forwarded without change, so any effect they have on appearance
    // or clicks comes from ListItem.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps the painter in LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Only title has no default, so the shortest valid call is ItemVectorFadeActionView("Title"),
    // which yields no left element and a RightElement.Action.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorFadeActionView.
 */
@Composable
fun SecondaryItemVectorFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Changing a shared default here, such as hasRightElement, would make this wrapper behave
    // unlike its non-Secondary twin, which declares its own copy of the same defaults.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps the painter in LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // New descriptor objects are created on every recomposition; none are remembered between
    // calls.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorPrimaryActionView.
 */
@Composable
fun SecondaryItemVectorPrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes a String leftValue instead of a Painter and wraps it in LeftElement.Value.
 */
@Composable
fun ItemValueActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Only null suppresses the left element; any non-null string, blank or not, is wrapped and
    // passed on.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValueActionView.
 */
@Composable
fun SecondaryItemValueActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Parameters after title can be passed positionally in declaration order, so reordering them
    // would silently rebind arguments in positional callers.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValueFadeActionView.
 */
@Composable
fun SecondaryItemValueFadeActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps leftValue in LeftElement.ValuePrimary.
 */
@Composable
fun ItemValuePrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValuePrimaryActionView, completing the sixteen wrappers built
 * from eight left-element variants.
 */
@Composable
fun SecondaryItemValuePrimaryActionView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The modifier is passed straight to ListItem without additions, so any sizing, padding or
    // semantics come only from the caller and from ListItem itself.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = if (hasRightElement) RightElement.Action else null,
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
