/*
 * Draws a full-screen no-connection state: a centred column holding an icon and the given text,
 * plus a refresh button at the bottom that calls onRefresh. The two Boxes are emitted one after
 * the other into the caller's layout, so how they stack depends on that parent. Only the first Box
 * uses the caller's modifier, and it adds padding with a larger bottom inset.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.apegroup.mcdonaldsrussia.R

@Composable
fun NoConnectionContent(
    modifier: Modifier,
    text: String,
    onRefresh: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen.offset_16),
                top = dimensionResource(R.dimen.offset_16),
                end = dimensionResource(R.dimen.offset_16),
                bottom = dimensionResource(R.dimen.offset_48)
            )
    ) {
        // The bottom padding of offset_100 lifts the centred column so it sits above the button
        // area.
        Column(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.offset_100))
                .align(Alignment.Center)
        ) {
            // Color.Unspecified draws the icon in its own colours instead of a tint. The null
            // contentDescription leaves it unannounced by accessibility services.
            Icon(
                painter = painterResource(R.drawable.common_ic_no_connection),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.offset_16))
            )
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = bodyTextStyle()
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.offset_16))
            )
        }
    }
    // Fills the space with offset_32 padding on every side, so the button sits offset_32 above the
    // bottom edge at full width minus the padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.offset_32))
    ) {
        // onClick wraps onRefresh in a new lambda, so every tap calls the latest onRefresh passed
        // in.
        PrimaryButton(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.offset_52)),
            R.string.common_ui_refresh,
            null,
            onClick = { onRefresh() }
        )
    }
}
