/*
 * Builds large two-line list rows by turning plain parameters into ContentElement, LeftElement and
 * RightElement values and handing them to ListItem, which does all the drawing. Each function
 * wraps its nullable left input (painter or leftValue) and the nullable tag text in an element
 * type only when that input is present, and otherwise passes null for that slot. Functions come in
 * pairs that share a LeftElement type. The Secondary twin sets titleType to TextType.SECONDARY,
 * while the other keeps the ContentElement.Large default. No function keeps state; enabled,
 * hasDivider, onClick and modifier go to ListItem unchanged.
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
 * A large list item with a title and subtitle, an optional image on the left and an optional tag
 * on the right. Every function in this file has the same parameter order and defaults and differs
 * only in the LeftElement type and the titleType. Keep the signatures aligned so callers can swap
 * one variant for another.
 */
@Composable
fun ItemImageTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Each let call makes a slot depend on one input only. painter = null gives leftElement = null
    // whatever else is passed, and value = null gives rightElement = null, so valueEnabled is then
    // dropped. For example, value = "New" with valueEnabled = false gives RightElement.Tag("New",
    // false), while value = null with valueEnabled = false gives no tag at all.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * For equal arguments this builds the same leftElement and rightElement as ItemImageTagLargeView;
 * only contentElement differs.
 */
@Composable
fun SecondaryItemImageTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // This differs from ItemImageTagLargeView only by titleType = TextType.SECONDARY. The primary
    // variant relies on the default titleType of ContentElement.Large, so changing that default
    // changes every non-Secondary function in this file.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Takes the same parameters as ItemImageTagLargeView but wraps the painter in
 * LeftElement.ImageRound, so any difference in how the image looks comes from that element type,
 * not from this function.
 */
@Composable
fun ItemImageRoundTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Title and subtitle are passed to Large by position, so this call relies on them being its
    // first two parameters in that order.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemImageRoundTagLargeView and keeps the same
 * LeftElement.ImageRound wrapping.
 */
@Composable
fun SecondaryItemImageRoundTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The arguments to Large are named here, so reordering its parameters would not break this
    // call, though it would break the positional calls in the primary variants.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * The Image and Vector variants share the Painter type, so the compiler does not stop any painter
 * being passed here. Choosing this function is the only thing that selects LeftElement.Vector.
 */
@Composable
fun ItemVectorTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // onClick is passed on even when enabled is false. Whether a disabled row still responds to
    // taps is decided inside ListItem, not by this wrapper.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemVectorTagLargeView; the painter is again wrapped in
 * LeftElement.Vector.
 */
@Composable
fun SecondaryItemVectorTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // hasDivider defaults to false in every function here, so a row gets a divider only when the
    // caller passes true for it.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}


/**
 * This variant differs from ItemVectorTagLargeView only in wrapping the painter in
 * LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Because the call uses named arguments, modifier can come last here even though it is the
    // third parameter in the signature.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemVectorFadeTagLargeView, with the same LeftElement.VectorFade
 * wrapping.
 */
@Composable
fun SecondaryItemVectorFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This variant differs from ItemVectorTagLargeView only in wrapping the painter in
 * LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemVectorPrimaryTagLargeView, with the same
 * LeftElement.VectorPrimary wrapping.
 */
@Composable
fun SecondaryItemVectorPrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
        ),
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * The Value variants take leftValue: String? in the seventh position, where the image and vector
 * variants take painter: Painter?. Switching a call between these families therefore means
 * changing both the argument name and its type.
 */
@Composable
fun ItemValueTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Only null removes a slot. leftValue = "" still produces LeftElement.Value(""), and value =
    // "" still produces RightElement.Tag("", valueEnabled).
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemValueTagLargeView, with the same LeftElement.Value wrapping.
 */
@Composable
fun SecondaryItemValueTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This variant differs from ItemValueTagLargeView only in wrapping leftValue in
 * LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemValueFadeTagLargeView, with the same LeftElement.ValueFade
 * wrapping.
 */
@Composable
fun SecondaryItemValueFadeTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This variant differs from ItemValueTagLargeView only in wrapping leftValue in
 * LeftElement.ValuePrimary.
 */
@Composable
fun ItemValuePrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * This is the Secondary twin of ItemValuePrimaryTagLargeView, with the same
 * LeftElement.ValuePrimary wrapping.
 */
@Composable
fun SecondaryItemValuePrimaryTagLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueEnabled: Boolean = true,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) {
    // As in every Secondary function, only titleType is set here; the subtitle keeps the default
    // styling of ContentElement.Large.
    ListItem(
        contentElement = ContentElement.Large(
            title = title,
            subtitle = subtitle,
            titleType = TextType.SECONDARY
            ),
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = value?.let { RightElement.Tag(it, valueEnabled) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
        modifier = modifier
    )
}
