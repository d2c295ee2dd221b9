/*
 * Draws one offline order in the order history as a rounded, clickable card. The card shows a
 * fixed fallback title with an offline icon, then the resolved total with an optional time, then
 * the store address. It ends with a status row that always reads as done. Colours, spacing and
 * text come from app resources, so the card has no layout state of its own.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow

import com.apegroup.mcdonaldsrussia.R

@Composable
fun OrderHistoryItem(
    item: OfflineOrderCardUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is needed because totalText is resolved against resources rather than being a
    // plain string.
    val context = LocalContext.current
    // Modifier order matters here. The first padding is an outer margin. Clip comes before
    // background and clickable, so the fill and the ripple keep the rounded corners. The last
    // padding is inside the touch area, so the whole card, padding included, reacts to clicks.
    Column(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(R.dimen.offset_16),
                vertical = dimensionResource(R.dimen.offset_6)
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_20)))
            .background(colorResource(id = R.color.bg_disabled), RectangleShape)
            .composed { clickable { onClick() } }
            .padding(dimensionResource(R.dimen.offset_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_12)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is always the fallback string, never data from the item, and it is cut to
            // one line with an ellipsis.
            Text(
                text = stringResource(R.string.feature_ordering_history_order_fallback),
                style = TastyGothicTextStyles.headlineLarge,
                color = colorResource(id = R.color.text_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.offset_8)))
            Image(
                painter = painterResource(R.drawable.feature_history_ic_offline_orders),
                contentDescription = null
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.offset_4)),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.offset_4)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.totalText.resolve(context.resources),
                    style = TastyGothicTextStyles.bodyMedium,
                    color = colorResource(id = R.color.text_primary)
                )
                // The bullet separator and the time appear only when orderTime has visible
                // characters, so a blank time leaves the total alone on the row.
                if (item.orderTime.isNotBlank()) {
                    Text(
                        text = "\u2022",
                        style = TastyGothicTextStyles.bodyMedium,
                        color = colorResource(id = R.color.text_primary)
                    )
                    // weight(1f, false) lets the time shrink and ellipsize when space runs out
                    // without stretching to fill the row, so the total keeps its full width.
                    Text(
                        modifier = Modifier.weight(1f, false),
                        text = item.orderTime,
                        style = TastyGothicTextStyles.bodyMedium,
                        color = colorResource(id = R.color.text_primary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The address may take up to two lines before it is ellipsized.
            Text(
                text = item.storeAddress,
                style = TastyGothicTextStyles.bodyMedium,
                color = colorResource(id = R.color.text_secondary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The status row does not depend on item, so every card shows the done status.
        DoneStatusRow()
    }
}

/**
 * Inner rounded panel with the received icon and the done label; it takes no parameters and is the
 * same for every order.
 */
@Composable
fun DoneStatusRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_16)))
            .background(
                color = colorResource(R.color.bg_primary),
                shape = RectangleShape
            )
            .padding(dimensionResource(R.dimen.offset_12)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.offset_8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is sized from the offset_20 dimension, so it stays square whatever the
        // drawable's own size is.
        Image(
            painter = painterResource(id = R.drawable.feature_history_ic_order_recieved),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.offset_20))
        )
        Text(
            text = stringResource(id = R.string.feature_ordering_history_status_done),
            style = TastyGothicTextStyles.bodyMedium,
            color = colorResource(R.color.text_primary)
        )
    }
}
