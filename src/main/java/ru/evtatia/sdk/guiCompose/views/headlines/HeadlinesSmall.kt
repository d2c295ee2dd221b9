/*
 * Six composables draw small headlines by passing fixed theme values to the shared Headline
 * composable: bodyMedium style, the small-headline minimum height and space3XS top and bottom
 * padding. They differ only in text color and in the optional right-side element. The plain,
 * action and icon variants use the secondary type color with tint-colored right elements, while
 * the Inverse variants use the inverse type color for both text and right element. Action variants
 * store the width that Headline reports through onRightWidth and pass it back as the action's
 * maxWidth, so each report recomposes the right element with the new limit.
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
 * Text-only headline with no right element; maxLines defaults to Int.MAX_VALUE, so no line count
 * is imposed unless a caller passes one.
 */
@Composable
fun HeadlinePrimarySmallView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS
    )
}

/**
 * Headline with a tappable text action on the right; the default null action, or an empty string,
 * makes the right slot emit nothing.
 */
@Composable
fun HeadlinePrimaryActionSmallView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    // Remembered per call site across recompositions; it starts at Float.MAX_VALUE, so before the
    // first onRightWidth report the action receives that huge value as its maxWidth.
    var rightElementMaxWidth by remember {
        mutableStateOf(Float.MAX_VALUE)
    }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.secondary,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS,
        onRightWidth = { width ->
            rightElementMaxWidth = width
        },
        rightElement = {
            if (!action.isNullOrEmpty()) {
                // The stored Float is read as a dp count, so a reported width of 120f becomes a
                // 120.dp cap. The null-safe wrapper means a null onClick makes taps do nothing,
                // the same as the default empty lambda.
                HeadlineAction(
                    action = action,
                    color = YooTheme.colors.theme.tint,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = { onClick?.invoke() }
                )
            }
        }
    )
}

/**
 * Icon variant: the right slot stays empty when painter is null, and unlike the action variants it
 * passes no onRightWidth and no width limit.
 */
@Composable
fun HeadlinePrimaryIconSmallView(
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
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS,
        rightElement = {
            if (painter != null) {
                // The icon takes the theme tint, and its click uses the same null-safe wrapper as
                // the action variants.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.theme.tint,
                    onClick = { onClick?.invoke() }
                )
            }
        }
    )
}

/**
 * Same layout as HeadlinePrimarySmallView, but the text uses the inverse type color.
 */
@Composable
fun HeadlinePrimaryInverseSmallView(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE
) {
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS
    )
}

/**
 * Inverse counterpart of HeadlinePrimaryActionSmallView; the width state, the empty-action check
 * and the click wrapping behave the same way.
 */
@Composable
fun HeadlinePrimaryActionInverseSmallView(
    text: String,
    modifier: Modifier = Modifier,
    action: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = {}
) {
    var rightElementMaxWidth by remember {
        mutableStateOf(Float.MAX_VALUE)
    }
    Headline(
        text = text,
        modifier = modifier,
        maxLines = maxLines,
        textColor = YooTheme.colors.type.inverse,
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS,
        onRightWidth = { width ->
            rightElementMaxWidth = width
        },
        rightElement = {
            if (!action.isNullOrEmpty()) {
                // The action uses the inverse type color rather than the theme tint, so it matches
                // the headline text.
                HeadlineAction(
                    action = action,
                    color = YooTheme.colors.type.inverse,
                    maxWidth = rightElementMaxWidth.dp,
                    onClick = { onClick?.invoke() }
                )
            }
        }
    )
}

/**
 * Inverse counterpart of HeadlinePrimaryIconSmallView; a null painter again leaves the right slot
 * empty.
 */
@Composable
fun HeadlinePrimaryIconInverseSmallView(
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
        textStyle = YooTheme.typography.bodyMedium,
        minHeight = YooTheme.dimens.headlinePrimarySmallMinHeight,
        paddingTop = YooTheme.dimens.space3XS,
        paddingBottom = YooTheme.dimens.space3XS,
        rightElement = {
            if (painter != null) {
                // The icon is tinted with the inverse type color, the same color as the text in
                // this variant.
                HeadlineIcon(
                    painter = painter,
                    tint = YooTheme.colors.type.inverse,
                    onClick = { onClick?.invoke() }
                )
            }
        }
    )
}
