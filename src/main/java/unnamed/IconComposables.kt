/*
 * Draws icons sized to the theme's xxxl dimension, each shaped by iconShape. There are two kinds:
 * a single-line text label centred over a shaped background, and a painter drawn either as a
 * clipped image or centred over a shaped background. textIcon and tintedPainterIcon fill in theme
 * colours and delegate to the background variants, while painterIcon draws the image itself.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType

@Composable
internal fun textIcon(
    text: String,
    modifier: Modifier = Modifier
) {
    // The background is transparent, so only the text, in the theme's icon text colour, shows
    // inside the circle.
    textIconWithBackground(
        text = text,
        textColor = AppTheme.colors.theme.icon.text,
        backgroundColor = PackedColor.Transparent,
        shape = IconShapeType.CIRCLE,
        modifier = modifier
    )
}

@Composable
internal fun textIconWithBackground(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    shape: IconShapeType,
    modifier: Modifier = Modifier
) {
    val dims = AppTheme.dimens
    Box(
        modifier = modifier
            .size(dims.xxxl)
            .background(
                color = backgroundColor,
                shape = iconShape(shape)
            )
    ) {
        // Limited to one centred line, so longer text does not wrap.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            maxLines = 1,
            style = AppTheme.typography.caption1Medium,
        )
    }
}

@Composable
internal fun tintedPainterIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    shape: IconShapeType
) {
    // Both the tint and the background come from the theme's icon colours; only the shape is left
    // to the caller.
    painterIconWithBackground(
        painter = painter,
        iconColor = AppTheme.colors.theme.icon.tint,
        backgroundColor = AppTheme.colors.theme.icon.background,
        shape = shape,
        modifier = modifier
    )
}

@Composable
internal fun painterIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    shape: IconShapeType
) {
    val dims = AppTheme.dimens
    // Null contentDescription marks the image as decorative. RECTANGLE picks a different content
    // scaling from every other shape.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(dims.xxxl)
            .clip(iconShape(shape)),
        contentScale = if (shape == IconShapeType.RECTANGLE) mv3.a.c else mv3.a.a,
        alpha = 1f
    )
}

@Composable
internal fun painterIconWithBackground(
    painter: Painter,
    iconColor: Color,
    backgroundColor: Color,
    shape: IconShapeType,
    modifier: Modifier = Modifier
) {
    val dims = AppTheme.dimens
    Box(
        modifier = modifier
            .size(dims.xxxl)
            .background(backgroundColor, iconShape(shape))
    ) {
        UnitValueBox(painter, null, Modifier.align(Alignment.Center), tint = iconColor)
    }
}
