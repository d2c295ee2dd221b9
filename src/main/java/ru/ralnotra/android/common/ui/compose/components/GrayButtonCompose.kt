/*
 * Draws a flat, rounded Material button with the secondary background and one centred text label.
 * The label's color is chosen from GrayButtonTextColor. The caller supplies the layout modifier,
 * the label string resource and the click handler, and isActive controls whether the button is
 * enabled. A private preview renders it with the done label.
 */
package ru.ralnotra.android.common.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.ralnotra.android.common.ui.compose.R
import ru.ralnotra.android.common.ui.compose.bodyMedium

@Composable
fun GrayButtonCompose(
    modifier: Modifier,
    @StringRes
    textRes: Int,
    color: GrayButtonTextColor? = GrayButtonTextColor.Gray,
    isActive: Boolean = true,
    onClick: () -> Unit
) {
    // The height modifier comes after the vertical padding, so it sizes the area inside that
    // padding and the padding adds to it. A 100dp corner radius exceeds half the height, which
    // gives fully round ends. Enabled and disabled states share one background, so with isActive
    // false the button stops clicks without changing its background.
    Button(
        modifier = modifier
            .padding(
                top = dimensionResource(id = R.dimen.offset_2),
                bottom = dimensionResource(id = R.dimen.offset_2)
            )
            .height(dimensionResource(id = R.dimen.offset_48)),
        shape = RoundedCornerShape(100.dp),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            contentColor = Color.Transparent,
            backgroundColor = colorResource(id = R.color.bg_secondary),
            disabledBackgroundColor = colorResource(id = R.color.bg_secondary)
        ),
        enabled = isActive,
        onClick = onClick,
    ) {
        // Only Gray gives the primary text color; Orange and a null color both fall to the accent
        // color.
        Text(
            text = stringResource(id = textRes),
            style = bodyMedium(),
            textAlign = TextAlign.Center,
            color = colorResource(id = if (color == GrayButtonTextColor.Gray) R.color.text_primary else R.color.bg_accent)
        )
    }
}

@Preview
@Composable
private fun GrayButtonComposePreview() {
    GrayButtonCompose(
        modifier = Modifier,
        textRes = R.string.common_ui_done,
        color = GrayButtonTextColor.Gray,
        isActive = true,
        onClick = { },
    )
}
