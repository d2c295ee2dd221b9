/*
 * Draws an empty-suggestions state for city search: a linear progress bar while loading, otherwise
 * a rounded, padded row holding a tinted hint icon and a no-suggestions message.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apegroup.mcdonaldsrussia.R

@Composable
fun CityNoSuggestions(modifier: Modifier, isLoading: Boolean) {
    // While loading, only the progress bar is drawn with the given modifier and the hint row is
    // not shown.
    if (isLoading) {
        drawLinearProgress(
            modifier,
            OfflineCartProduct.Resources.resolveColor(R.color.bg_accent)
        )
    } else {
        Row(
            modifier = modifier
                .background(
                    OfflineCartProduct.Resources.resolveColor(R.color.bg_secondary),
                    CornerShapes.roundedCornerShape(OfflineCart2Alt.Resources.dimenToDp(R.dimen.offset_20))
                )
                .padding(OfflineCart2Alt.Resources.dimenToDp(R.dimen.offset_12)),
            horizontalArrangement = LayoutArrangement.horizontal,
            verticalAlignment = LayoutAlignment.vertical
        ) {
            TintedIcon(
                drawablePainter(R.drawable.feature_city_ic_hint),
                null,
                tint = OfflineCartProduct.Resources.resolveColor(R.color.grey_adadad)
            )
            Text(
                text = StringResources.getString(R.string.feature_city_change_no_suggestions),
                style = CartCountState(
                    fontSize = textSp(16.0f),
                    lineHeight = textSp(18.0f),
                    fontWeight = DraftTrackingConfig.hintWeight,
                    color = colorFromLong(4289572269L),
                    fontFamily = ContractHelpChipView.fontFamily,
                ),
                modifier = Modifier
                    .padding(
                        start = OfflineCart2Alt.Resources.dimenToDp(R.dimen.offset_8),
                        end = OfflineCart2Alt.Resources.dimenToDp(R.dimen.offset_12)
                    )
            )
        }
    }
}
