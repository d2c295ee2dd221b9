/*
 * Draws a toolbar row with a back arrow at the start, an optional centred title and an optional
 * action slot at the end. When hasRoundedCorner is true, it uses white background, dark icon and
 * text, no clipping and a bottom divider. When it is false, it uses the primary colour with white
 * content and clips the bottom corners.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.compose.bodyLargeStrong

object ToolbarComposables {

    @Composable
    fun renderToolbar(
        title: String,
        hasBack: Boolean = true,
        hasRoundedCorner: Boolean = false,
        actionView: (@Composable (Modifier) -> Unit)? = null,
        clickBack: () -> Unit
    ) {
        val fillWidth = Modifier.fillMaxWidth()
        // Only the false branch clips. With hasBack, the bottom corners use corner_16; without it,
        // they use offset_empty, which is passed as the radius.
        val shapedModifier = if (hasRoundedCorner) {
            fillWidth
        } else {
            fillWidth.clip(
                RoundedCornerShape(
                    bottomEnd = if (hasBack) dimensionResource(R.dimen.corner_16) else dimensionResource(R.dimen.offset_empty),
                    bottomStart = if (hasBack) dimensionResource(R.dimen.corner_16) else dimensionResource(R.dimen.offset_empty)
                )
            )
        }
        Box(
            modifier = shapedModifier
                .height(dimensionResource(R.dimen.toolbar_height))
                .background(
                    if (hasRoundedCorner) colorResource(R.color.white) else colorResource(R.color.colorPrimary)
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // The interaction source is remembered so the same one survives recomposition. The
            // unbounded 20dp ripple draws around the arrow icon rather than inside a box.
            val backModifier = Modifier
                .padding(start = 12.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = { clickBack() }
                )
            Image(
                painter = painterResource(R.drawable.common_ic_arrow_left),
                contentDescription = null,
                modifier = backModifier,
                alignment = Alignment.CenterStart,
                colorFilter = ColorFilter.tint(
                    if (hasRoundedCorner) colorResource(R.color.grey_292929) else colorResource(R.color.white),
                    blendMode = BlendMode.SrcIn
                )
            )
            // A blank title adds no Text, so the centre of the row stays empty.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = dpToSp(dimensionResource(R.dimen.text_16).value),
                    color = if (hasRoundedCorner) colorResource(R.color.grey_292929) else colorResource(R.color.white),
                    style = bodyLargeStrong()
                )
            }
            // The action gets a modifier that aligns it to the end centre of this Box; it has to
            // apply that modifier to end up there.
            actionView?.invoke(Modifier.align(Alignment.CenterEnd))
            // The colour is resolved here because colorResource is composable and cannot be called
            // inside the Canvas draw lambda.
            val dividerColor = colorResource(R.color.grey_e6e6e6)
            if (hasRoundedCorner) {
                // The 2dp divider runs along the bottom edge and is drawn only in the white
                // variant.
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    drawRect(color = dividerColor)
                }
            }
        }
    }
}
