/*
 * Draws icons as composables over two private builders: VectorIcon tints a painter, and ValueIcon
 * colours a text. Either can sit on a circle clipped to a background colour, and the public
 * functions only pick the colour pair from YooTheme. Disabling swaps only the foreground to the
 * disable colour, and the circle keeps its background. Images are drawn untinted and dimmed when
 * disabled.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The icons of the list items, tips and empty states. A vector icon is tinted by its style (a
 * disabled one takes the disabled colour); a "fade" icon stands on a faded circle of its colour.
 */
@Composable
private fun VectorIcon(painter: Painter, tint: Color, background: Color?, enabled: Boolean, modifier: Modifier) {
    // Example: IconVectorFadeView with enabled false draws its icon in the disable colour on the
    // unchanged tintFade circle.
    val color = if (enabled) tint else YooTheme.colors.type.disable
    // A null background means a bare icon that takes the caller's modifier directly.
    if (background == null) {
        Icon(painter = painter, contentDescription = null, modifier = modifier, tint = color)
    } else {
        // The clip comes before the background so the fill is round. The caller's modifier comes
        // first, so a size set there sets the circle, and the icon sits inside it with space2XS
        // padding.
        Box(
            modifier = modifier.clip(CircleShape).background(background),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(YooTheme.dimens.space2XS),
                tint = color
            )
        }
    }
}

@Composable
fun IconVectorView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorIcon(painter, YooTheme.colors.type.primary, null, enabled, modifier)

@Composable
fun IconVectorPrimaryView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorIcon(painter, YooTheme.colors.theme.tint, null, enabled, modifier)

@Composable
fun IconVectorFadeView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorIcon(painter, YooTheme.colors.theme.tint, YooTheme.colors.theme.tintFade, enabled, modifier)

@Composable
fun IconVectorFadeInverseView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorIcon(painter, YooTheme.colors.type.inverse, YooTheme.colors.background.ghost, enabled, modifier)

@Composable
fun IconVectorAlertFadeView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    VectorIcon(painter, YooTheme.colors.type.alert, YooTheme.colors.background.ghostAlert, enabled, modifier)

@Composable
private fun ValueIcon(value: String, color: Color, background: Color?, enabled: Boolean, modifier: Modifier) {
    // Unlike VectorIcon, this puts the text in the circle with no extra padding; with no
    // background, the Box takes the caller's modifier unchanged.
    Box(
        modifier = if (background == null) modifier else modifier.clip(CircleShape).background(background),
        contentAlignment = Alignment.Center
    ) {
        // The text is kept to one line with Text's default overflow.
        Text(text = value, color = if (enabled) color else YooTheme.colors.type.disable, maxLines = 1)
    }
}

@Composable
fun IconValueView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueIcon(value, YooTheme.colors.type.primary, null, enabled, modifier)

@Composable
fun IconValuePrimaryView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueIcon(value, YooTheme.colors.theme.tint, null, enabled, modifier)

@Composable
fun IconValueFadeView(value: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
    ValueIcon(value, YooTheme.colors.theme.tint, YooTheme.colors.theme.tintFade, enabled, modifier)

/** An image as it is; a disabled one is drawn half transparent. */
@Composable
fun IconImageView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Image(painter = painter, contentDescription = null, modifier = modifier, alpha = if (enabled) 1f else 0.5f)

/**
 * The clip is added after the caller's modifier, so a size set there becomes the circle's
 * diameter.
 */
@Composable
fun IconImageRoundView(painter: Painter, modifier: Modifier = Modifier, enabled: Boolean = true) =
    IconImageView(painter, modifier.clip(CircleShape), enabled)
