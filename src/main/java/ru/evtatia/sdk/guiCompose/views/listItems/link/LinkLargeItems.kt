/*
 * Builds large list rows (a title over a subtitle) with an optional left element and an optional
 * link on the right. Each function turns plain arguments into the constructor types and hands them
 * to ListItem. Title and subtitle become ContentElement.Large. A non-null painter or leftValue
 * becomes a LeftElement variant, and a non-null value becomes RightElement.Link. Modifier,
 * enabled, hasDivider and onClick pass through unchanged. The functions differ only in the
 * LeftElement variant they pick and whether the text uses TextType.SECONDARY, and no state is held
 * between calls.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ContentElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LeftElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.RightElement
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType

/**
 * Passing painter = null drops the left slot rather than showing an empty image, and value = null
 * drops the link; with both null only the title and subtitle remain. valueColor defaults to the
 * theme tint, read from YooTheme when the row composes, so callers get the themed colour without
 * passing one.
 */
@Composable
fun ItemImageLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Large is built with its default text type here, which is the only thing separating this row
    // from its Secondary twin. A let on a null receiver yields null, so ListItem gets a null
    // element, not one wrapping an empty value.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes the same arguments and defaults as ItemImageLinkLargeView; only the text style of the
 * title block changes.
 */
@Composable
fun SecondaryItemImageLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // TextType.SECONDARY is the third argument to Large; everything else is forwarded exactly as
    // in the primary variant, so the two signatures must be changed together.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Image(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Matches ItemImageLinkLargeView except that the painter goes into LeftElement.ImageRound, so the
 * round look comes from that element type, not from the painter or the modifier.
 */
@Composable
fun ItemImageRoundLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemImageRoundLinkLargeView, with the same defaults and the same
 * null handling for painter and value.
 */
@Composable
fun SecondaryItemImageRoundLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.ImageRound(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Wraps a non-null painter in LeftElement.Vector. The painter's kind is not checked here, so any
 * Painter is accepted and how it is drawn is decided by that element.
 */
@Composable
fun ItemVectorLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorLinkLargeView; the left slot still uses
 * LeftElement.Vector.
 */
@Composable
fun SecondaryItemVectorLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.Vector(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Uses LeftElement.VectorFade for the left slot; the title, subtitle and link handling match
 * ItemVectorLinkLargeView.
 */
@Composable
fun ItemVectorFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorFadeLinkLargeView.
 */
@Composable
fun SecondaryItemVectorFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorFade(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Uses LeftElement.VectorPrimary for the left slot; the other arguments are forwarded as in the
 * other vector rows.
 */
@Composable
fun ItemVectorPrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemVectorPrimaryLinkLargeView.
 */
@Composable
fun SecondaryItemVectorPrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    painter: Painter? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = painter?.let { LeftElement.VectorPrimary(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Takes a leftValue string instead of a painter, so the left slot holds text through
 * LeftElement.Value. An empty string is not null and still produces a left element; only null
 * removes it.
 */
@Composable
fun ItemValueLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Example: leftValue = "A" and value = null give LeftElement.Value("A") on the left and no
    // right element. onClick defaults to an empty lambda, not null, so a caller who wants ListItem
    // to receive no handler must pass null explicitly.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValueLinkLargeView, with the same string-based left slot.
 */
@Composable
fun SecondaryItemValueLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.Value(leftValue) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Uses LeftElement.ValueFade for the left string; link and content handling match
 * ItemValueLinkLargeView.
 */
@Composable
fun ItemValueFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(leftValue) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValueFadeLinkLargeView.
 */
@Composable
fun SecondaryItemValueFadeLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // This lambda uses it where its siblings use leftValue; inside let on a non-null receiver both
    // name the same string, so the row built is the same.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValueFade(it) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Uses LeftElement.ValuePrimary for the left string; the other arguments are forwarded as in the
 * other value rows.
 */
@Composable
fun ItemValuePrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    ListItem(
        contentElement = ContentElement.Large(title, subtitle),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}

/**
 * Secondary-text counterpart of ItemValuePrimaryLinkLargeView.
 */
@Composable
fun SecondaryItemValuePrimaryLinkLargeView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    valueColor: Color = YooTheme.colors.theme.tint,
    leftValue: String? = null,
    enabled: Boolean = true,
    hasDivider: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Only the SECONDARY text type differs from the call in ItemValuePrimaryLinkLargeView; the
    // left, right and pass-through arguments match it exactly.
    ListItem(
        contentElement = ContentElement.Large(title, subtitle, TextType.SECONDARY),
        modifier = modifier,
        leftElement = leftValue?.let { LeftElement.ValuePrimary(leftValue) },
        rightElement = value?.let { RightElement.Link(value, valueColor) },
        enabled = enabled,
        hasDivider = hasDivider,
        onClick = onClick
    )
}
