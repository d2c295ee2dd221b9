/*
 * Builds the large headline variants of the design system as thin wrappers. Each public composable
 * reads dimensions, colours and typography from YooTheme and forwards them, along with the
 * caller's text, modifier and line limit, to the shared Headline composable. Primary variants use
 * title3 with headlinePrimaryLargeMinHeight and space2XL end padding, secondary variants use
 * headline1 with the headlineSecondaryLarge dimensions, and inverse variants change only the
 * colours. Variants with an action or a tag remember a width that Headline reports through
 * onMeasureEnd and pass it back as the trailing element's maxWidth, so a reported measurement
 * causes one more composition. Optional trailing content is drawn only when its text is non-empty
 * or its painter is non-null.
 */
package ru.evtatia.sdk.guiCompose.views.headlines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * Plain primary headline with no trailing element and no click handler. The default maxLines of
 * Int.MAX_VALUE leaves the line count unbounded, so text is cut only when the caller passes a
 * smaller limit.
 */
@Composable
public fun HeadlinePrimaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
    )
}

/**
 * Primary headline with a text action at the end. When action is null or empty, rightContent draws
 * nothing, and onClick has nowhere to go because this variant hands it only to HeadlineAction.
 */
@Composable
public fun HeadlinePrimaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography
    // Holds the action's width cap as a Float that becomes dp when read. It starts at
    // Float.MAX_VALUE, so the first pass sets no practical limit. When Headline calls
    // onMeasureEnd, writing the value here invalidates this composable, and the next pass caps the
    // action. For example, a reported 120f gives HeadlineAction maxWidth = 120.dp. Because the
    // value is remembered, it survives recompositions instead of resetting to Float.MAX_VALUE each
    // time.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onMeasureEnd = { rightElementMaxWidth = it },
        rightContent = {
            if (!action.isNullOrEmpty()) {
                // The action is drawn in theme.tint while the headline text uses type.secondary.
                // Its width cap is whatever value onMeasureEnd last stored, not a value computed
                // in this call.
                HeadlineAction(
                    text = action,
                    color = colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Primary headline with a trailing icon. HeadlineIcon takes no maxWidth, so this variant keeps no
 * remembered width. A null painter leaves the trailing slot empty, and onClick is then unused.
 */
@Composable
public fun HeadlinePrimaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        rightContent = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    color = colors.theme.tint,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Same layout as HeadlinePrimaryLargeView, with the text colour switched to type.inverse.
 */
@Composable
public fun HeadlinePrimaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.inverse,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
    )
}

/**
 * Inverse counterpart of the primary action view. Both the headline text and the action are drawn
 * in type.inverse instead of tint, and the same measure-and-store cycle caps the action's width.
 */
@Composable
public fun HeadlinePrimaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography
    // Each call site remembers its own width, so two of these headlines on one screen never share
    // a measurement.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.inverse,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onMeasureEnd = { rightElementMaxWidth = it },
        rightContent = {
            if (!action.isNullOrEmpty()) {
                HeadlineAction(
                    text = action,
                    color = colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Inverse icon variant. The icon takes type.inverse, the same colour as the text, instead of the
 * tint used by the non-inverse icon view.
 */
@Composable
public fun HeadlinePrimaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.inverse,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        rightContent = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    color = colors.type.inverse,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Secondary headline using headline1 typography and the secondary-large minimum height. As in
 * every secondary variant in this file, the end padding comes from
 * headlineSecondaryLargePaddingTop rather than space2XL.
 */
@Composable
public fun HeadlineSecondaryLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
    )
}

/**
 * Secondary action variant. It draws the trailing text with HeadlineSecondaryAction instead of
 * HeadlineAction and limits it by the same measured-width loop as the primary action views.
 */
@Composable
public fun HeadlineSecondaryActionLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography
    // Same cycle as the primary action view: Float.MAX_VALUE until Headline reports a width
    // through onMeasureEnd, then that reported value on every later pass.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onMeasureEnd = { rightElementMaxWidth = it },
        rightContent = {
            if (!action.isNullOrEmpty()) {
                HeadlineSecondaryAction(
                    text = action,
                    color = colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Secondary icon variant. It reuses HeadlineIcon with theme.tint, so only the headline text and
 * its dimensions differ from the primary icon view.
 */
@Composable
public fun HeadlineSecondaryIconLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondary,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        rightContent = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    color = colors.theme.tint,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Secondary inverse text uses type.secondaryInverse, whereas the primary inverse views use
 * type.inverse.
 */
@Composable
public fun HeadlineSecondaryInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondaryInverse,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
    )
}

/**
 * The headline text takes type.secondaryInverse while the action takes type.inverse, so on an
 * inverse background the two are drawn in different colours.
 */
@Composable
public fun HeadlineSecondaryActionInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondaryInverse,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onMeasureEnd = { rightElementMaxWidth = it },
        rightContent = {
            if (!action.isNullOrEmpty()) {
                HeadlineSecondaryAction(
                    text = action,
                    color = colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Inverse secondary icon variant. The icon uses type.inverse even though the text uses
 * secondaryInverse.
 */
@Composable
public fun HeadlineSecondaryIconInverseLargeView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.type.secondaryInverse,
        typography = typography.headline1,
        minHeight = dimens.headlineSecondaryLargeMinHeight,
        paddingEnd = dimens.headlineSecondaryLargePaddingTop,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        rightContent = {
            if (painter != null) {
                HeadlineIcon(
                    painter = painter,
                    color = colors.type.inverse,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * Link headline: onClick goes to Headline itself, not to a trailing element, and the text is drawn
 * in theme.tint. With no trailing content, there is no width to measure or remember.
 */
@Composable
public fun HeadlinePrimaryLinkLargeView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography

    Headline(
        modifier = modifier,
        text = text,
        color = colors.theme.tint,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onClick = onClick,
    )
}

/**
 * Link headline with an optional tag and two separate click targets. onLinkClick goes to Headline
 * and onTagClick goes to HeadlineTag. When value is null or empty, no tag is drawn and only the
 * link click remains. HeadlineTag is given no colour here.
 */
@Composable
public fun HeadlinePrimaryLinkTagLargeView(
    text: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: () -> Unit = {},
    onTagClick: () -> Unit = {},
) {
    val dimens = YooTheme.dimens
    val colors = YooTheme.colors
    val typography = YooTheme.typography
    // Caps the tag the same way the action variants cap their action. It is Float.MAX_VALUE on the
    // first pass, then whatever onMeasureEnd last wrote, converted to dp when the tag is composed.
    var rightElementMaxWidth by remember { mutableStateOf(Float.MAX_VALUE) }

    Headline(
        modifier = modifier,
        text = text,
        color = colors.theme.tint,
        typography = typography.title3,
        minHeight = dimens.headlinePrimaryLargeMinHeight,
        paddingEnd = dimens.space2XL,
        paddingVertical = dimens.spaceXS,
        maxLines = maxLines,
        onClick = onLinkClick,
        onMeasureEnd = { rightElementMaxWidth = it },
        rightContent = {
            if (!value.isNullOrEmpty()) {
                HeadlineTag(
                    text = value,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = onTagClick,
                )
            }
        },
    )
}
