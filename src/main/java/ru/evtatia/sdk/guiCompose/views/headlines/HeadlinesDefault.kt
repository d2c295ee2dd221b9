/*
 * Declares public headline composables that each pass a fixed set of YooTheme styling arguments to
 * a shared Headline composable and may add trailing content. Primary variants use title3 text, the
 * primary minimum height and spaceM on the left with spaceXS on the right. Secondary variants use
 * headline1, the secondary minimum height and spaceXS on both sides. Inverse variants swap in
 * inverse text and trailing colors. Variants with a width-limited trailing item (action or tag)
 * keep a remembered Float that Headline's onRightWidth callback writes and the trailing item reads
 * as its maxWidth.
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
 * Plain primary headline with no trailing content; callers choose only text, modifier and
 * maxLines, and maxLines defaults to Int.MAX_VALUE, which is passed to Headline unchanged.
 */
@Composable
public fun HeadlinePrimaryView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
    )
}

/**
 * Primary headline with an optional text action; onClick defaults to a no-op lambda, and an
 * explicit null is also replaced with a no-op, so HeadlineAction always receives a non-null
 * handler.
 */
@Composable
public fun HeadlinePrimaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    // Float.MAX_VALUE is only the value before Headline first reports a size through
    // onRightWidth; the action's maximum width then comes from that report, so the first frame can
    // lay out with an extreme width until the callback fires and recomposition replaces it.
    var rightPadding by remember { mutableStateOf(Float.MAX_VALUE) }
    // Only the trailing lambda reads the state written by onRightWidth. mutableStateOf compares
    // values by equality by default, so reporting the same width again does not cause another
    // recomposition. The remembered value survives recomposition but starts again at
    // Float.MAX_VALUE if this composable leaves composition and re-enters it.
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
        onRightWidth = { rightPadding = it },
    ) {
        // isNullOrEmpty treats both null and "" as absent, so action = "" shows the headline with
        // no action; inside the branch, a smart cast lets action pass as a non-null String.
        if (! action.isNullOrEmpty()) {
            // The reported Float is turned into Dp with .dp and no scaling, so a report of 96f
            // becomes a 96.dp limit.
            HeadlineAction(
                action = action,
                color = YooTheme.colors.theme.tint,
                maxWidth = rightPadding.dp,
                onClick = onClick ?: {}
            )
        }
    }
}

/**
 * Primary headline with an optional trailing icon; no width state is kept, so Headline gets no
 * onRightWidth and the icon gets no maxWidth.
 */
@Composable
public fun HeadlinePrimaryIconView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
    ) {
        // A null painter leaves the trailing lambda empty, giving the same output as
        // HeadlinePrimaryView. onClick is forwarded as it is, null included, because HeadlineIcon
        // accepts the nullable handler.
        if (painter != null) {
            HeadlineIcon(
                painter = painter,
                tint = YooTheme.colors.theme.tint,
                onClick = onClick
            )
        }
    }
}

/**
 * Inverse form of HeadlinePrimaryView: typography, height and padding stay the same, and only the
 * text color changes to type.inverse.
 */
@Composable
public fun HeadlinePrimaryInverseView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
    )
}

/**
 * Inverse form of HeadlinePrimaryActionView; the action is colored type.inverse instead of the
 * theme tint.
 */
@Composable
public fun HeadlinePrimaryActionInverseView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    // Works like the width state in HeadlinePrimaryActionView: it is Float.MAX_VALUE until
    // onRightWidth first writes it.
    var rightPadding by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
        onRightWidth = { rightPadding = it },
    ) {
        if (! action.isNullOrEmpty()) {
            HeadlineAction(
                action = action,
                color = YooTheme.colors.type.inverse,
                maxWidth = rightPadding.dp,
                onClick = onClick ?: {}
            )
        }
    }
}

/**
 * Both the text and the icon tint use type.inverse, while the non-inverse primary icon view tints
 * its icon with the theme tint.
 */
@Composable
public fun HeadlinePrimaryIconInverseView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
    ) {
        if (painter != null) {
            HeadlineIcon(
                painter = painter,
                tint = YooTheme.colors.type.inverse,
                onClick = onClick
            )
        }
    }
}

/**
 * Differs from HeadlinePrimaryView in three arguments: headline1 style, the secondary minimum
 * height, and spaceXS instead of spaceM on the left.
 */
@Composable
public fun HeadlineSecondaryView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
    )
}

/**
 * Unlike the primary action views, onClick goes to HeadlineSecondaryAction without the
 * null-to-no-op step, so an explicit null reaches that composable.
 */
@Composable
public fun HeadlineSecondaryActionView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    // Like HeadlineAction, the secondary action takes no text modifier, so the width measured
    // here is the only layout link between the text and the action.
    var rightPadding by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
        onRightWidth = { rightPadding = it },
    ) {
        // Same null-or-empty check as the primary action views: an empty action string shows no
        // trailing item.
        if (! action.isNullOrEmpty()) {
            HeadlineSecondaryAction(
                action = action,
                color = YooTheme.colors.theme.tint,
                maxWidth = rightPadding.dp,
                onClick = onClick
            )
        }

    }
}

/**
 * The icon keeps the theme tint while the text uses type.secondary.
 */
@Composable
public fun HeadlineSecondaryIconView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
    ) {
        if (painter != null) {
            HeadlineIcon(
                painter = painter,
                tint = YooTheme.colors.theme.tint,
                onClick = onClick
            )
        }
    }
}

/**
 * Secondary inverse text uses type.secondaryInverse rather than the type.inverse used by the
 * primary inverse views.
 */
@Composable
public fun HeadlineSecondaryInverseView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
    )
}

/**
 * The text takes type.secondaryInverse while the action takes type.inverse, so the two are styled
 * with different color tokens.
 */
@Composable
public fun HeadlineSecondaryActionInverseView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    // Written by onRightWidth below and read, after the .dp conversion, as the action's maxWidth.
    var rightPadding by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
        onRightWidth = { rightPadding = it },
    ) {
        if (! action.isNullOrEmpty()) {
            HeadlineSecondaryAction(
                action = action,
                color = YooTheme.colors.type.inverse,
                maxWidth = rightPadding.dp,
                onClick = onClick
            )
        }
    }
}

/**
 * The icon tint is type.inverse while the text stays type.secondaryInverse.
 */
@Composable
public fun HeadlineSecondaryIconInverseView(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondaryInverse,
        textStyle = YooTheme.typography.headline1,
        minHeight = YooTheme.dimens.headlineSecondaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceXS,
        rightPadding = YooTheme.dimens.spaceXS,
    ) {
        // With a null painter no icon is emitted, but the headline text is still drawn.
        if (painter != null) {
            HeadlineIcon(
                painter = painter,
                tint = YooTheme.colors.type.inverse,
                onClick = onClick
            )
        }
    }
}

/**
 * Link headline: the text itself carries the theme tint, and onClick is handed straight to
 * Headline rather than to a trailing item, since there is no trailing content.
 */
@Composable
public fun HeadlinePrimaryLinkView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.theme.tint,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
        onClick = onClick
    )
}

/**
 * Link headline with an optional tag and two separate handlers: onLinkClick goes to Headline and
 * onTagClick goes to the tag. Both default to no-op lambdas and are forwarded even when null.
 */
@Composable
public fun HeadlinePrimaryLinkTagView(
    text: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClick: (() -> Unit)? = {},
    onTagClick: (() -> Unit)? = {}
) {
    // Same measure-then-limit pattern as the action headlines: the tag's maximum width starts at
    // Float.MAX_VALUE and is replaced once Headline reports its size.
    var rightPadding by remember { mutableStateOf(Float.MAX_VALUE) }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.theme.tint,
        textStyle = YooTheme.typography.title3,
        minHeight = YooTheme.dimens.headlinePrimaryDefaultMinHeight,
        leftPadding = YooTheme.dimens.spaceM,
        rightPadding = YooTheme.dimens.spaceXS,
        onClick = onLinkClick,
        onRightWidth = { rightPadding = it },
    ) {
        // A null or empty value drops the tag and leaves a plain link headline; inside the branch,
        // value is smart-cast to a non-null String.
        if (! value.isNullOrEmpty()) {
            // Unlike the action and icon calls in this file, the tag is given no color argument
            // here.
            HeadlineTag(
                value = value,
                maxWidth = rightPadding.dp,
                onClick = onTagClick
            )
        }
    }
}
