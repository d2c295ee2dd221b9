/*
 * Builds large list rows, each holding a title and a subtitle, by turning a few flat arguments
 * into the element types that the shared ListItem constructor accepts. Every function here follows
 * the same path. The optional painter or text value is wrapped in one LeftElement variant, the
 * boolean flag picks RightElement.Bonus or null, and modifier, enabled, hasDivider and onClick
 * pass through unchanged. The functions come in pairs that differ only in whether
 * ContentElement.Large gets TextType.SECONDARY or its own default. No state is held, so the
 * functions can be called in any order.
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
 * Left slot uses LeftElement.Image, and the let on painter turns a null painter into a null left
 * element. For example, ItemImageBonusLargeView("A", "B") passes leftElement = null and
 * rightElement = RightElement.Bonus.
 */
@Composable
public fun ItemImageBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Same as the image row above, but passes TextType.SECONDARY as the third argument of
 * ContentElement.Large. Only the text styling differs; the left and right slot choices are
 * identical.
 */
@Composable
public fun SecondaryItemImageBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Image(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps the painter in LeftElement.ImageRound instead of Image. With hasRightElement = false and a
 * null painter, ListItem receives only the content element, and both side slots are null.
 */
@Composable
public fun ItemImageRoundBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of the round image row. The painter stays optional, so callers that
 * omit it get a row with no left element that still carries the Bonus element by default.
 */
@Composable
public fun SecondaryItemImageRoundBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.ImageRound(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Puts the painter into LeftElement.Vector. The Painter type is the same as for the image
 * variants, so the choice between Image and Vector comes from which function the caller uses, not
 * from the painter itself.
 */
@Composable
public fun ItemVectorBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text twin of the vector row. onClick defaults to an empty lambda, so a row built
 * without a handler still passes a non-null callback to ListItem while enabled stays true.
 */
@Composable
public fun SecondaryItemVectorBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.Vector(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Left slot becomes LeftElement.VectorFade. The right slot rule is unchanged: hasRightElement =
 * true gives RightElement.Bonus and false gives null, whatever the left variant.
 */
@Composable
public fun ItemVectorFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Combines LeftElement.VectorFade with TextType.SECONDARY. hasDivider defaults to false here, as
 * in every function of this file, so a divider is requested only when the caller passes true.
 */
@Composable
public fun SecondaryItemVectorFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorFade(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps the painter in LeftElement.VectorPrimary. The modifier is forwarded as given, so size or
 * padding changes made by the caller reach ListItem directly.
 */
@Composable
public fun ItemVectorPrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text version of the VectorPrimary row. Apart from the third ContentElement.Large
 * argument, every argument sent to ListItem matches the primary version.
 */
@Composable
public fun SecondaryItemVectorPrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = painter?.let { LeftElement.VectorPrimary(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Takes a nullable String leftValue instead of a painter and wraps it in LeftElement.Value. For
 * example, leftValue = "12" gives LeftElement.Value("12"), while a null leftValue leaves the left
 * slot null.
 */
@Composable
public fun ItemValueBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Secondary-text counterpart of the value row. leftValue sits in the fourth position, where the
 * image and vector functions take painter, so positional callers switching between the two
 * families must change the argument type.
 */
@Composable
public fun SecondaryItemValueBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.Value(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValueFade. As with the other value rows, the String is passed on
 * without any formatting here, so formatting numbers is up to the caller.
 */
@Composable
public fun ItemValueFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Pairs LeftElement.ValueFade with TextType.SECONDARY. enabled is forwarded unchanged, and this
 * function adds no handling of its own for the disabled case, leaving that to ListItem.
 */
@Composable
public fun SecondaryItemValueFadeBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValueFade(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Wraps leftValue in LeftElement.ValuePrimary. The right slot still depends only on
 * hasRightElement, so a row with both a value and a bonus needs no extra flag.
 */
@Composable
public fun ItemValuePrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)

/**
 * Last pair member, a ValuePrimary left element with secondary text. Like every function here, it
 * returns the result of ListItem through an expression body and adds no layout of its own around
 * the row.
 */
@Composable
public fun SecondaryItemValuePrimaryBonusLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    leftValue: String? = null,
    hasRightElement: Boolean = true,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: () -> Unit = {},
) = ListItem(
    contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
    modifier = modifier,
    leftElement = leftValue?.let { LeftElement.ValuePrimary(it) },
    rightElement = if (hasRightElement) RightElement.Bonus else null,
    enabled = enabled,
    hasDivider = hasDivider,
    onClick = onClick
)
