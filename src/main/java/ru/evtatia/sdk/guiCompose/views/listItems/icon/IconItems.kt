/*
 * Builds single-row list entries by forwarding each call to ListItem with a preset pairing of
 * title style and left-hand element, so a caller picks a layout by function name instead of
 * assembling element objects. Functions come in pairs: the plain one passes only the title to
 * ContentElement.Default, and its Secondary twin adds TextType.SECONDARY. Within a pair, the left
 * slot wraps either a Painter or a String in one specific LeftElement variant, and the right slot
 * is an optional RightElement.Icon. No state is kept between calls; every argument flows straight
 * through to ListItem on each recomposition.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Wraps the optional painter in LeftElement.Image and the optional right painter in
 * RightElement.Icon; modifier, enabled, hasDivider and onClick reach ListItem unchanged. The
 * onClick default is an empty lambda rather than null, so a row built with defaults still gets a
 * non-null handler; ListItem only sees null when a caller passes null explicitly.
 */
@Suppress("FunctionName")
@Composable
fun ItemImageIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Each optional slot is converted with a safe-call let: painter = null gives leftElement =
    // null, and rightPainter = null gives rightElement = null, in which case rightTint is never
    // read.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes the same parameters and defaults as ItemImageIconView; only the text type given to the
 * content element differs.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemImageIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Passing TextType.SECONDARY explicitly is what sets this row apart from its plain twin, which
    // relies on the default that ContentElement.Default declares for its second parameter.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Matches ItemImageIconView argument for argument, except that a non-null painter becomes
 * LeftElement.ImageRound instead of LeftElement.Image.
 */
@Suppress("FunctionName")
@Composable
fun ItemImageRoundIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // rightTint defaults to Color.Unspecified and reaches RightElement.Icon only together with a
    // non-null rightPainter.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Combines the ImageRound left slot with secondary title text.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemImageRoundIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The left-slot mapping is identical to ItemImageRoundIconView; only the ContentElement
    // argument differs.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * A non-null painter is wrapped in LeftElement.Vector. How that variant is drawn is decided by
 * ListItem and the LeftElement type, not here.
 */
@Suppress("FunctionName")
@Composable
fun ItemVectorIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // With painter left at its null default the call is still valid, passing leftElement = null,
    // so the row can carry only a title and, optionally, a right icon.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemVectorIconView, with identical parameters and defaults.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemVectorIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The left slot again uses LeftElement.Vector, so the two Vector rows differ only in TextType.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as ItemVectorIconView, but a non-null painter is wrapped in LeftElement.VectorFade.
 */
@Suppress("FunctionName")
@Composable
fun ItemVectorFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The right slot is built exactly as in every other row here, so a change to the right icon's
    // behaviour belongs in RightElement.Icon or ListItem, not in each wrapper.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemVectorFadeIconView.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemVectorFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // LeftElement.VectorFade combined with TextType.SECONDARY; everything else is forwarded
    // untouched.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as ItemVectorIconView, but a non-null painter is wrapped in LeftElement.VectorPrimary.
 */
@Suppress("FunctionName")
@Composable
fun ItemVectorPrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // enabled defaults to true and hasDivider to false; both are forwarded as-is, and any effect
    // they have on clicks or drawing is handled inside ListItem.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemVectorPrimaryIconView.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemVectorPrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // LeftElement.VectorPrimary combined with TextType.SECONDARY.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * First of the text-valued rows: the left slot takes a String named leftValue instead of a
 * Painter, and a non-null leftValue becomes LeftElement.Value.
 */
@Suppress("FunctionName")
@Composable
fun ItemValueIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The check is for null only, so a blank leftValue still creates a LeftElement.Value and is
    // passed to ListItem; only null omits the left element.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemValueIconView.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemValueIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // LeftElement.Value combined with TextType.SECONDARY.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as ItemValueIconView, but a non-null leftValue is wrapped in LeftElement.ValueFade.
 */
@Suppress("FunctionName")
@Composable
fun ItemValueFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // As in every wrapper here, the title is always given to ContentElement.Default; none of these
    // functions uses another content variant.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemValueFadeIconView.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemValueFadeIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // LeftElement.ValueFade combined with TextType.SECONDARY.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Same as ItemValueIconView, but a non-null leftValue is wrapped in LeftElement.ValuePrimary.
 */
@Suppress("FunctionName")
@Composable
fun ItemValuePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // The left text variant is the only difference from the other Value rows; title, right icon
    // and flags are built identically.
    ListItem(
        contentElement = ContentElement.Default(title),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text twin of ItemValuePrimaryIconView, with identical parameters and defaults.
 */
@Suppress("FunctionName")
@Composable
fun SecondaryItemValuePrimaryIconView(
    title: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // LeftElement.ValuePrimary combined with TextType.SECONDARY; onClick, including an explicit
    // null, is passed through unchanged.
    ListItem(
        contentElement = ContentElement.Default(title, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
