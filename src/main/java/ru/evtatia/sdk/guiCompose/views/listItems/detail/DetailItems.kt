/*
 * Builds one-row list entries that all forward to ListItem with the same shape: the title as
 * ContentElement.Default, an optional left element, and an optional RightElement.Detail made from
 * value. Each function passes modifier, enabled, hasDivider and onClick through unchanged. The
 * functions differ only in which LeftElement variant wraps the left input, and in whether the
 * title also gets TextType.SECONDARY. Ten take a Painter for the left side and six take a String
 * leftValue. Null inputs become null elements through ?.let before ListItem is called, so leaving
 * painter, leftValue or value unset drops that side.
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
 * Default-title row whose left element is LeftElement.Image of painter. With painter = null and
 * value = "3", ListItem gets leftElement = null and rightElement = RightElement.Detail("3").
 */
@Composable
fun ItemImageDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same as ItemImageDetailView except that the title is built with TextType.SECONDARY instead of
 * the single-argument ContentElement.Default.
 */
@Composable
fun SecondaryItemImageDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Swaps LeftElement.Image for LeftElement.ImageRound. The title, the Detail on the right and every
 * passed-through argument match ItemImageDetailView.
 */
@Composable
fun ItemImageRoundDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * ImageRound left element combined with a TextType.SECONDARY title. A null painter or a null value
 * still yields a null element for that side.
 */
@Composable
fun SecondaryItemImageRoundDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(

    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps painter in LeftElement.Vector rather than an image variant, and uses the default title
 * text type. The right side follows the same value?.let rule as the rest of the file.
 */
@Composable
fun ItemVectorDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Vector left element with a TextType.SECONDARY title. The default onClick is an empty lambda, so
 * a call with only a title still hands ListItem a non-null click handler.
 */
@Composable
fun SecondaryItemVectorDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Uses LeftElement.VectorFade for the painter. Because enabled defaults to true, the row is passed
 * as enabled unless the caller sets it to false.
 */
@Composable
fun ItemVectorFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * VectorFade left element paired with the secondary title. hasDivider defaults to false and is
 * forwarded unchanged, so a divider is requested only when the caller sets it to true.
 */
@Composable
fun SecondaryItemVectorFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * LeftElement.VectorPrimary variant with the default title. The modifier defaults to the empty
 * Modifier and goes to ListItem as given.
 */
@Composable
fun ItemVectorPrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-title form of ItemVectorPrimaryDetailView. It is the last of the ten functions whose
 * left input is a Painter.
 */
@Composable
fun SecondaryItemVectorPrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(painter) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * The left input here is the String leftValue, wrapped in LeftElement.Value, so there are two
 * independent optional texts. For example, leftValue = "A" with value = null gives
 * LeftElement.Value("A") and no right element.
 */
@Composable
fun ItemValueDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * LeftElement.Value with a TextType.SECONDARY title. An empty string is still non-null, so it
 * produces an element rather than null.
 */
@Composable
fun SecondaryItemValueDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Text on the left goes through LeftElement.ValueFade. The title uses the default text type.
 */
@Composable
fun ItemValueFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * ValueFade left text combined with the secondary title. Both leftValue and value may be null, in
 * which case only the title content is non-null.
 */
@Composable
fun SecondaryItemValueFadeDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValuePrimary, with the default title and the usual Detail built
 * from value.
 */
@Composable
fun ItemValuePrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-title form of ItemValuePrimaryDetailView. Its ListItem arguments match that function
 * apart from TextType.SECONDARY in ContentElement.Default.
 */
@Composable
fun SecondaryItemValuePrimaryDetailView(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {}
) = ListItem(
    contentElement = ContentElement.Default(title, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = value?.let { RightElement.Detail(it) },
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
