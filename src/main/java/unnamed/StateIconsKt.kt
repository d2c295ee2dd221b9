/*
 * Draws the content of a button according to its ButtonState. StateContent picks one composable
 * per state and passes the caller's modifier on to it. Each composable wraps its content in a Box
 * or Column built from that modifier. Icon tints come from the theme colours read through
 * AppThemeProvider unless the state supplies its own tint. The Tag state becomes a TaggedButton,
 * and the Action state shows a fixed chevron.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.apegroup.mcdonaldsrussia.R

/**
 * Three fixed colours built through unnamed.color from hex literals.
 */
val staticColors = listOf(
    unnamed.color(0xFFFFFFFF),
    unnamed.color(0xFF7C51FE),
    unnamed.color(0xFF72C6FF)
)

@Composable
fun ChevronIcon(
    modifier: Modifier
) {
    val dimens = unnamed.AppThemeProvider.localDensity.current as Dimens

    // The Box gets a fixed 40 dp size after the caller's modifier and centres the chevron inside
    // it.
    val actualModifier = modifier
        .size(40.dp)

    Box(
        modifier = actualModifier,
        contentAlignment = Alignment.Center
    ) {
        val painter = painterResource(R.drawable.ic_chevron)

        // The icon has no content description, so it gives accessibility services no label, and
        // its tint always comes from the theme's icon tint.
        Icon(
            painter = painter,
            contentDescription = null,
            tint = unnamed.AppThemeProvider.localColors.current.theme.icon.tint,
        )
    }
}

@Composable
fun EmptyContent(
    modifier: Modifier
) {
    val actualModifier = modifier
        .alpha(1f)

    val dimens = unnamed.AppThemeProvider.localDensity.current as Dimens

    // Any children of this Column are stacked with 2 dp of space between them.
    Column(
        modifier = actualModifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        PlaceholderIcon(null, tint = null)
        // Rendering cannot continue past this point
        throw NullPointerException()
    }
}

@Composable
fun PainterIcon(
    painter: Painter,
    tint: unnamed.PackedColor?,
    modifier: Modifier
) {
    val dimens = unnamed.AppThemeProvider.localDensity.current as Dimens

    // The box is 24 dp and the Icon below fills it, so the painter is drawn at 24 dp whatever its
    // own size.
    val actualModifier = modifier
        .size(24.dp)
        .alpha(1f)

    Box(
        modifier = actualModifier,
        contentAlignment = Alignment.Center
    ) {
        // A non-null tint becomes a Color made from its packed value. A null tint falls back to
        // the theme icon tint, so callers pass null to keep the default colour.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = tint?.let { unnamed.Color(it.packedValue) } ?: unnamed.AppThemeProvider.localColors.current.theme.icon.tint,
        )
    }
}

@Composable
fun PlaceholderContent(
    modifier: Modifier
) {
    val actualModifier = modifier
        .alpha(1f)

    // The theme's placeholder fill is wrapped as a PackedColor so it can be passed to
    // PlaceholderIcon as the tint.
    val placeholderColor = unnamed.PackedColor(unnamed.AppThemeProvider.localColors.current.theme.placeholder.fill)

    PlaceholderIcon(null, actualModifier, tint = placeholderColor)
    // Rendering cannot continue past this point
    throw NullPointerException()
}

@Composable
fun LabelText(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    style: unnamed.TagStyle,
) {
    // The TaggedButton sits at the top-start of a box shaped by the caller's modifier, and it gets
    // no contentAlignment of its own.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The label text becomes the tag, and the enabled flag and style are passed through
        // unchanged.
        TaggedButton(
            tag = text,
            contentAlignment = null,
            enabled = enabled,
            style = style,
        )
    }
}

@Composable
fun StateContent(
    state: ButtonState,
    modifier: Modifier
) {
    // Every branch hands on the same modifier. Tag passes its value, enabled flag and buttonType.
    // Icon passes its painter and tint. Action, Empty and Loading pass only the modifier.
    when (state) {
        is ButtonState.Empty -> {
            EmptyContent(
                modifier = modifier,
            )
        }

        is ButtonState.Loading -> {
            PlaceholderContent(
                modifier = modifier
            )
        }

        is ButtonState.Tag -> {
            LabelText(
                text = state.value,
                modifier = modifier,
                enabled = state.enabled,
                style = state.buttonType,
            )
        }

        is ButtonState.Icon -> {
            PainterIcon(
                painter = state.painter,
                tint = state.tint,
                modifier = modifier,
            )
        }

        is ButtonState.Action -> {
            ChevronIcon(
                modifier = modifier
            )
        }
    }
}
