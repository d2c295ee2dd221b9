/*
 * A pill-shaped accent button shows an optional 18 dp icon and a text label, or a small circular
 * spinner while loading. On its first layout it stores its measured pixel size in remembered
 * state. If isWidthSaveble is true, later compositions fix the width to that size, so switching
 * between label and spinner keeps the same width. Clicks are dropped while loading, and isActive
 * alone controls whether the button is enabled.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.ralnotra.android.common.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ru.ralnotra.android.common.ui.compose.R
import ru.ralnotra.android.common.ui.compose.bodyMedium
import ru.ralnotra.android.common.ui.compose.themes.ComposeRippleTheme

@Composable
fun ProgressButtonCompose(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    @StringRes textRes: Int = 0,
    @DrawableRes imageRes: Int? = null,
    isWidthSaveble: Boolean = true,
    isActive: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // IntSize.Zero means not measured yet. After the first layout this holds the button's pixel
    // size, and remember keeps it across recompositions for as long as this call stays in the
    // composition.
    var composableSize: IntSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // The ripple theme is provided only to this Button subtree, so other components keep the
    // ripple theme they inherit.
    CompositionLocalProvider(LocalRippleTheme provides ComposeRippleTheme) {
        Button(
            onClick = {
                if (!isLoading) {
                    // The button stays enabled and clickable while loading when isActive is true;
                    // this check is what turns those taps into no-ops.
                    onClick()
                }
            },
            modifier = modifier
                .padding(
                    top = dimensionResource(R.dimen.offset_2),
                    bottom = dimensionResource(R.dimen.offset_2)
                )
                .height(dimensionResource(R.dimen.offset_48))
                .onGloballyPositioned { layoutCoordinates ->
                    if (composableSize == IntSize.Zero) {
                        // Only the first non-zero size is stored, so later layouts never overwrite
                        // it. For example, a first layout 240 px wide at density 2.0 gives a saved
                        // width of 120.dp. Every later composition then uses that width, even when
                        // the spinner alone would be narrower.
                        composableSize = layoutCoordinates.size
                    }
                }
                .then(
                    if (composableSize != IntSize.Zero && isWidthSaveble)
                        Modifier.width(with(density) { composableSize.width.toDp() }) else Modifier
                ),
            enabled = isActive,
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.bg_accent),
                contentColor = Color.Transparent,
                disabledBackgroundColor = colorResource(R.color.bg_accent_hover)
            )
        ) {
            // Loading replaces the whole content, so the icon and text are not composed at the
            // same time as the spinner.
            if (!isLoading) {
                // The 6 dp spacer is added only together with the icon, so a text-only button has
                // no leading gap.
                imageRes?.let { drawable ->
                    Image(
                        painter = painterResource(id = drawable),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .align((Alignment.CenterVertically))
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
                // Text gets its white colour here because the button's contentColor is set to
                // transparent.
                Text(
                    text = stringResource(id = textRes),
                    modifier = Modifier.align((Alignment.CenterVertically)),
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    style = bodyMedium()
                )
            } else {
                // iconModifier reaches only the spinner, and its size comes from the text_24
                // dimension rather than the icon's 18 dp.
                CircularProgressIndicator(
                    modifier = iconModifier.size(dimensionResource(R.dimen.text_24)),
                    color = colorResource(R.color.bg_accent_hover),
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

@Preview
@Composable
private fun ProgressButtonComposePreview() {
    // The preview shows the normal state, with icon and text, at default activity and loading
    // flags.
    ProgressButtonCompose(
        modifier = Modifier,
        iconModifier = Modifier,
        textRes = R.string.common_ui_done,
        imageRes = R.drawable.common_ic_arrow_left,
        onClick = {}
    )
}
