/*
 * Provides sixteen composable wrappers that each forward their arguments to ListItem with a
 * ContentElement.Large holding title and subtitle. They differ only in which LeftElement
 * constructor wraps the left input and in whether the title is marked TextType.SECONDARY. The
 * Image, ImageRound, Vector, VectorFade and VectorPrimary variants take a Painter, and the Value,
 * ValueFade and ValuePrimary variants take a String. Nullable left and right inputs go through
 * ?.let, so a null input becomes a null element. modifier, enabled, hasDivider and onClick pass
 * through unchanged, and no state is kept between calls.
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
 * Leaves titleType at the ContentElement.Large default. painter goes to LeftElement::Image as a
 * function reference, so painter = null gives leftElement = null. rightTint is read only inside
 * the rightPainter lambda, so with rightPainter = null a tint such as Color.Red is dropped.
 */
@Composable
fun ItemImageIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::Image),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wired the same way as ItemImageIconLargeView, except that the content is built with titleType =
 * TextType.SECONDARY. The subtitle keeps the Large default because no subtitle type is passed.
 */
@Composable
fun SecondaryItemImageIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::Image),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Differs from ItemImageIconLargeView only in wrapping painter with LeftElement::ImageRound. With
 * painter = p and rightPainter = null, ListItem receives leftElement = ImageRound(p) and
 * rightElement = null.
 */
@Composable
fun ItemImageRoundIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::ImageRound),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * onClick defaults to an empty lambda rather than null, so leaving it out still hands ListItem a
 * non-null callback. A caller who wants null here must pass it explicitly.
 */
@Composable
fun SecondaryItemImageRoundIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::ImageRound),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * The painter reaches LeftElement.Vector as it is, with no tint or size applied here. Only the
 * constructor reference separates this from the Image and ImageRound variants.
 */
@Composable
fun ItemVectorIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::Vector),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Pairs the Vector left element with a SECONDARY title. If rightPainter is given and rightTint is
 * left out, RightElement.Icon receives Color.Unspecified, and how that draws is decided by
 * RightElement.Icon.
 */
@Composable
fun SecondaryItemVectorIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::Vector),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Example: painter = p, rightPainter = q and rightTint = t give ListItem(leftElement =
 * VectorFade(p), rightElement = Icon(q, t)), with enabled = true and hasDivider = false taken from
 * the defaults.
 */
@Composable
fun ItemVectorFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::VectorFade),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same left mapping as ItemVectorFadeIconLargeView, with TextType.SECONDARY for the title. Passing
 * both painters as null yields a row with only the Large content.
 */
@Composable
fun SecondaryItemVectorFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::VectorFade),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps painter with LeftElement::VectorPrimary. The right side is built the same way as in every
 * other function here, so a change to the right icon must be repeated in all sixteen.
 */
@Composable
fun ItemVectorPrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::VectorPrimary),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Combines the VectorPrimary left element with a SECONDARY title. enabled is forwarded without
 * being checked against onClick, so any interplay between the two is left to ListItem.
 */
@Composable
fun SecondaryItemVectorPrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let(LeftElement::VectorPrimary),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Takes a String leftValue instead of a Painter. A non-null leftValue such as "12" becomes
 * LeftElement.Value("12"), and null leaves the left slot empty.
 */
@Composable
fun ItemValueIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::Value),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same Value mapping as ItemValueIconLargeView, with titleType = TextType.SECONDARY. There is no
 * painter parameter, so a call that names painter will not compile against this signature.
 */
@Composable
fun SecondaryItemValueIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::Value),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue with LeftElement::ValueFade. hasDivider defaults to false, so a divider appears
 * only when the caller asks for one.
 */
@Composable
fun ItemValueFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::ValueFade),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Pairs ValueFade with a SECONDARY title. The modifier reaches ListItem untouched, so size or
 * padding set by the caller applies to the whole row as ListItem uses it.
 */
@Composable
fun SecondaryItemValueFadeIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::ValueFade),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue with LeftElement::ValuePrimary. Example: leftValue = "5" and rightPainter = null
 * give leftElement = ValuePrimary("5") and rightElement = null.
 */
@Composable
fun ItemValuePrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::ValuePrimary),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * The ValuePrimary counterpart with TextType.SECONDARY for the title. All parameters after
 * subtitle have defaults, so calling it with title and subtitle alone produces a row with only the
 * Large content, no left or right element, and the empty click lambda.
 */
@Composable
fun SecondaryItemValuePrimaryIconLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    rightPainter: Painter? = null,
    rightTint: Color = Color.Unspecified,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) = ListItem(
    contentElement = ContentElement.Large(title = title, subtitle = subtitle, titleType = TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let(LeftElement::ValuePrimary),
    rightElement = rightPainter?.let { RightElement.Icon(it, rightTint) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
