/*
 * Draws a full-width top bar in the primary colour with only its bottom corners rounded, a white
 * back arrow at the start and an optional centred title. Tapping the arrow runs the caller's
 * callback and shows an unbounded ripple with a 20 dp radius. The caller's modifier comes first in
 * the chain, so the fixed width, clip, height and background are applied after whatever the caller
 * supplies. A private preview renders the bar with sample text and an empty callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.ralnotra.android.common.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.ralnotra.android.common.ui.compose.R
import ru.ralnotra.android.common.ui.compose.bodyLargeStrong
import ru.ralnotra.android.common.ui.compose.utils.toSp

@Composable
fun AppBarCompose(
    modifier: Modifier = Modifier,
    barText: String = "",
    backClickedCallback: () -> Unit
) {
    // Clip comes before background, so the primary colour fills only the shape, whose two bottom
    // corners are rounded by corner_16. The height is fixed to toolbar_height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    0.dp, 0.dp,
                    dimensionResource(R.dimen.corner_16),
                    dimensionResource(R.dimen.corner_16)
                )
            )
            .height(dimensionResource(R.dimen.toolbar_height))
            .background(colorResource(R.color.colorPrimary)),
        contentAlignment = Alignment.CenterStart
    ) {

        // Remembered so that the same interaction source survives recomposition and keeps tracking
        // presses for the ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // Padding is applied before clickable, so the 12 dp start inset is not tappable and only
        // the icon itself is. The unbounded ripple may draw beyond the icon's bounds.
        Image(
            painter = painterResource(R.drawable.common_ic_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = 20.dp
                    ),
                    onClick = { backClickedCallback() }
                ),
            alignment = Alignment.CenterStart,
            colorFilter = ColorFilter.tint(colorResource(R.color.white))
        )

        // isBlank treats both empty and whitespace-only text as absent, so the default "" shows
        // only the arrow.
        if (!barText.isBlank()) {
            // Center alignment places the title over the whole bar width, regardless of the arrow.
            // The explicit size from text_16, converted to sp, takes precedence over the style's
            // font size.
            Text(
                text = barText,
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorResource(R.color.white),
                fontSize = dimensionResource(R.dimen.text_16).toSp(),
                style = bodyLargeStrong()
            )
        }

    }
}

@Preview
@Composable
private fun AppBarComposePreview() {
    // The trailing empty lambda is the back callback, so tapping in the preview does nothing.
    AppBarCompose(
        modifier = Modifier,
        barText = "113431432"
    ) {}
}
