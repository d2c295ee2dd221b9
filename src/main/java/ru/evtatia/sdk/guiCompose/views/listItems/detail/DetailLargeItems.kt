/*
 * Builds large two-line list rows by turning plain parameters into element objects and handing
 * them to the shared ListItem constructor. Each function maps title and subtitle into
 * ContentElement.Large and wraps the optional left input in one LeftElement kind. It also wraps
 * value, together with subvalue, in RightElement.Detail. The functions come in pairs: the
 * Secondary one passes TextType.SECONDARY to Large, and its partner leaves Large's own default for
 * that argument. Pairs differ only in which LeftElement kind wraps the left input, while modifier,
 * enabled, hasDivider and onClick pass through unchanged. Nothing is kept between calls, so there
 * is no shared state or call order to respect.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Row with the painter shown through LeftElement.Image. onClick defaults to an empty lambda, not
 * null, so a caller who wants no handler at all must pass null explicitly.
 */
@Composable
fun ItemImageDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Each safe-call let yields null when its input is absent, so ListItem gets null for that side
    // rather than an empty element. subvalue only travels inside Detail: with value = null and
    // subvalue = "2 pcs", rightElement is null and the subvalue is dropped.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Takes the same parameters and defaults as ItemImageDetailLargeView; only the text style given to
 * Large differs.
 */
@Composable
fun SecondaryItemImageDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // TextType.SECONDARY goes in as the third argument of Large, which is the only change from the
    // unstyled partner.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose painter is wrapped as LeftElement.ImageRound instead of LeftElement.Image.
 */
@Composable
fun ItemImageRoundDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // With painter = null no round image element is built, whatever the other arguments are.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemImageRoundDetailLargeView with identical parameters.
 */
@Composable
fun SecondaryItemImageRoundDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Left and right wrapping match the round-image row, and Large receives TextType.SECONDARY.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose painter is wrapped as LeftElement.Vector rather than as an image.
 */
@Composable
fun ItemVectorDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // value alone decides whether a right element exists. For example, value = "100" with subvalue
    // = null gives Detail("100", null).
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemVectorDetailLargeView.
 */
@Composable
fun SecondaryItemVectorDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Same Vector wrapping as the unstyled row, with the secondary text type added to Large.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose painter is wrapped as LeftElement.VectorFade.
 */
@Composable
fun ItemVectorFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // title and subtitle are positional arguments to Large, so swapping them here would swap the
    // two text lines.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemVectorFadeDetailLargeView.
 */
@Composable
fun SecondaryItemVectorFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Differs from the unstyled VectorFade row only in the TextType argument.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose painter is wrapped as LeftElement.VectorPrimary.
 */
@Composable
fun ItemVectorPrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // modifier, enabled and hasDivider are forwarded untouched, so any defaults for them live in
    // these parameter lists, not in ListItem.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemVectorPrimaryDetailLargeView.
 */
@Composable
fun SecondaryItemVectorPrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // VectorPrimary on the left, Detail on the right and TextType.SECONDARY for the text.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose left side is a string, leftValue, instead of a painter; it has no painter parameter.
 */
@Composable
fun ItemValueDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // leftValue is wrapped as LeftElement.Value. A null leftValue leaves the left side null, but
    // an empty string still builds a Value element.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemValueDetailLargeView, taking leftValue rather than a painter.
 */
@Composable
fun SecondaryItemValueDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Same Value wrapping as the unstyled row, with Large given TextType.SECONDARY.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose leftValue string is wrapped as LeftElement.ValueFade.
 */
@Composable
fun ItemValueFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Both value and leftValue are Strings, so named arguments keep a right-side value from
    // landing on the left.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemValueFadeDetailLargeView.
 */
@Composable
fun SecondaryItemValueFadeDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // ValueFade on the left with secondary text, and the right side is built as in every other
    // row.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Row whose leftValue string is wrapped as LeftElement.ValuePrimary.
 */
@Composable
fun ItemValuePrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // onClick is passed through as given, so the empty default lambda or an explicit null reaches
    // ListItem unchanged.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}

/**
 * Secondary-styled partner of ItemValuePrimaryDetailLargeView.
 */
@Composable
fun SecondaryItemValuePrimaryDetailLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    subvalue: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {},
) {
    // Last pairing: ValuePrimary on the left, TextType.SECONDARY for the text, and Detail built
    // only when value is non-null.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
        rightElement = value?.let { RightElement.Detail(it, subvalue) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick,
    )
}
