/*
 * Renders one order-history card in Jetpack Compose from a single OnlineOrderCardUiState.
 * OrderItem lays out the header, the summary lines, an optional product strip and a status panel,
 * and passes the same state down to ProductsRow and OrderDetails, which work out their own display
 * values from it. ProductsRow hands each visible product to ProductThumbnail, which can overlay a
 * Badge, and can put a MoreCounter in its last cell. Taps reach the caller only through the
 * onClick and onReorder lambdas, with no visual indication. The only state that changes over time
 * is the countdown in OrderDetails, which ticks once per second.
 */
package unnamed

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.delay

/**
 * The whole card is clickable and calls onClick. The reorder button inside it has its own
 * clickable that calls onReorder.
 */
@Composable
fun OrderItem(
    order: OnlineOrderCardUiState,
    onClick: () -> Unit,
    onReorder: () -> Unit,
) {
    // The resources are read here because totalText is resolved with getString(resources) rather
    // than stringResource.
    val resources = LocalContext.current.resources

    // The order of the modifiers matters. The first padding is a margin outside the rounded
    // background and the tap area, while the last padding insets the content inside both.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.offset_16),
                vertical = dimensionResource(R.dimen.offset_6),
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_20)))
            .background(color = colorResource(R.color.bg_disabled))
            // click without ripple
            .composed {
                // composed is needed so that remember can run inside the modifier chain. It keeps
                // one interaction source across recompositions, and indication = null draws
                // nothing on press.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            }
            .padding(dimensionResource(R.dimen.offset_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_12)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the title group only the space the reorder button leaves, so a long
            // title ellipsizes instead of pushing the button off the card.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-null orderId of 1234 becomes "#1234". A null orderId shows the fallback
                // string resource instead.
                val title = order.orderId?.let { "#$it" }
                    ?: stringResource(R.string.feature_ordering_history_order_fallback)
                Text(
                    text = title,
                    color = colorResource(R.color.text_primary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyleSet.headlineLarge(),
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.offset_8)))

                // The pickup icon is decorative and is drawn only when a resource id is present.
                order.pickupTypeIconRes?.let { iconRes ->
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                    )
                }
            }

            // The spacer is added only together with the button, so a card with no button has no
            // trailing gap.
            if (order.isRepeatable) {
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.offset_12)))
                ReorderButton(
                    onClick = onReorder,
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_4)),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_4)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The total is left out when totalText is null, and the bullet line can then start
                // the row.
                order.totalText?.let { total ->
                    Text(
                        text = total.getString(resources),
                        color = colorResource(R.color.text_primary),
                        style = TextStyleSet.bodyMedium(),
                    )
                }

                // Blank extra info counts as absent, so the bullet separator never shows without
                // text after it.
                order.additionalInfo?.takeIf { it.isNotBlank() }?.let { info ->
                    Text(
                        text = "\u2022",
                        color = colorResource(R.color.text_primary),
                        style = TextStyleSet.bodyMedium(),
                    )
                    // weight(1f, fill = false) lets the info text shrink and ellipsize when the
                    // row is full, without stretching when it is short.
                    Text(
                        text = info,
                        modifier = Modifier.weight(1f, fill = false),
                        color = colorResource(R.color.text_primary),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyleSet.bodyMedium(),
                    )
                }
            }

            // The address uses the secondary color and is cut to two lines.
            order.address?.let { address ->
                Text(
                    text = address,
                    color = colorResource(R.color.text_secondary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyleSet.bodyMedium(),
                )
            }
        }

        // The strip shows when there are products or any non-null remaining count. With no
        // products and a count of 0, ProductsRow draws five empty cells.
        if (order.products.isNotEmpty() || order.remainingProductsCount != null) {
            ProductsRow(
                order = order,
            )
        }

        OrderDetails(
            order = order,
        )
    }
}

@Composable
fun ProductsRow(
    order: OnlineOrderCardUiState,
) {
    // At most four products get thumbnails, so the fifth cell is kept for the counter or a blank.
    val visibleProducts = order.products.take(4)
    // A null, zero or negative count shows no counter.
    val remainingCount = order.remainingProductsCount?.takeIf { it > 0 }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.offset_8),
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Giving every cell the same weight splits the row width into five equal cells.
        val cellShape = 1f
        // aspectRatio is width over height, so each cell is slightly wider than it is tall.
        val totalRowAspectRatio = 1.0526316f
        // The row always has five slots, so a cell is the same size whatever the product count.
        // For example, two products and a remaining count of 3 give two thumbnails, spacers in
        // slots 2 and 3, and "+3" in slot 4.
        repeat(5) { slotIndex ->
            val cellModifier = Modifier
                .weight(cellShape)
                .aspectRatio(totalRowAspectRatio)

            when {
                slotIndex < visibleProducts.size -> {
                    ProductThumbnail(
                        modifier = cellModifier,
                        product = visibleProducts[slotIndex],
                    )
                }

                // The counter can only sit in the last slot, after the four thumbnail slots.
                slotIndex == 4 && remainingCount != null -> {
                    MoreCounter(
                        modifier = cellModifier,
                        count = remainingCount,
                    )
                }

                else -> {
                    // The spacer fills unused slots so that the weighted cells keep their width.
                    Spacer(modifier = cellModifier)
                }
            }
        }
    }
}

/**
 * The outer Box carries the cell modifier and is not clipped. This lets the Badge, a sibling drawn
 * after the clipped tile, sit on top and spill past the tile's rounded corner.
 */
@Composable
fun ProductThumbnail(
    modifier: Modifier,
    product: OnlinePreviewProductUi,
) {
    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_12)))
                .background(
                    color = colorResource(R.color.bg_primary),
                ),
        ) {
            // The content is inset at the start, end and bottom only, so it can reach the top edge
            // of the tile.
            val contentModifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.offset_3),
                    end = dimensionResource(R.dimen.offset_3),
                    bottom = dimensionResource(R.dimen.offset_3),
                )
            when {
                // An image takes priority over the title. It is shown through a classic ImageView
                // because the value is set with setImageDrawable. factory builds the view and
                // update applies the drawable.
                product.image != null -> {
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        modifier = contentModifier,
                        update = { imageView -> imageView.setImageDrawable(product.image) },
                    )
                }

                // The title is shown only when there is no image and the title is not blank. When
                // neither is present, the tile is left as an empty rounded background.
                !product.title.isNullOrBlank() -> {
                    Text(
                        modifier = contentModifier
                            .align(Alignment.Center)
                            .padding(dimensionResource(R.dimen.offset_4)),
                        text = product.title,
                        color = colorResource(R.color.text_primary),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyleSet.bodyMedium(),
                    )
                }
            }
        }

        // The quantity badge appears only when qtyText is non-null.
        product.qtyText?.let { qtyText ->
            Badge(text = qtyText)
        }
    }
}

/**
 * Badge is declared on BoxScope so that it can align itself to the bottom-end corner of the
 * thumbnail. The positive offset moves it right and down past that corner. Because its height is
 * fixed and its width has the same minimum, short text gives a circle and longer text a pill.
 */
@Composable
fun BoxScope.Badge(
    text: String,
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .offset(
                dimensionResource(R.dimen.offset_4),
                dimensionResource(R.dimen.offset_4),
            )
            .height(dimensionResource(R.dimen.offset_20))
            .widthIn(min = dimensionResource(R.dimen.offset_20))
            .clip(CircleShape)
            .background(
                color = colorResource(R.color.bg_primary),
            )
            .padding(dimensionResource(R.dimen.offset_3)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = colorResource(R.color.grey_292929),
            style = TextStyleSet.bodySmallSemiBold(),
        )
    }
}

/**
 * Shows the overflow count with a plus sign, for example count 3 renders "+3".
 */
@Composable
fun MoreCounter(
    modifier: Modifier,
    count: Int,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_12)))
            .background(
                color = colorResource(R.color.bg_primary),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "+$count",
            color = colorResource(R.color.text_secondary),
            style = TextStyleSet.titleLarge(),
        )
    }
}

@Composable
fun OrderDetails(
    order: OnlineOrderCardUiState,
) {
    // The progress bar is hidden once the order is terminal, even if a progress value exists. A
    // null progress also allows the status icon below.
    val progress = order.progress?.takeIf { !order.isTerminal }
    val statusTitle = order.statusTitle
    val deadline = order.timerExpiredAtMillis
    val subtitle = order.statusSubtitle

    // With no subtitle there is nothing to attach a timer to, so the result is null even if a
    // deadline is set.
    val subtitleWithTimer = if (subtitle == null) {
        null
    } else if (deadline != null) {
        // produceState is keyed on deadline, so a new deadline restarts the loop. Both the initial
        // and the updated values are clamped at zero. The loop re-reads the clock each second and
        // ends once the value reaches 0, so no coroutine keeps ticking after expiry.
        val remainingTime by produceState(
            initialValue = maxOf(0L, deadline - System.currentTimeMillis()),
            deadline,
        ) {
            while (value > 0L) {
                delay(1000L)
                value = maxOf(0L, deadline - System.currentTimeMillis())
            }
        }
        // While time remains, the formatted duration is added after the subtitle with a space.
        // Once it reaches 0, the plain subtitle is shown.
        if (remainingTime > 0L) "$subtitle ${remainingTime.formatDuration()}" else subtitle
    } else {
        subtitle
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_16)))
            .background(color = colorResource(R.color.bg_primary))
            .padding(dimensionResource(R.dimen.offset_12)),
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.offset_8),
        ),
    ) {

        // The progress bar is drawn above the status row when present.
        progress?.let { progressValue ->
            LinearProgressIndicator(
                progress = progressValue,
            )
        }

        // A null or blank title drops the whole status row, including any subtitle or timer.
        // Alignment is centered for a single line and top-aligned when a subtitle adds a second
        // line, which keeps the icon level with the title.
        statusTitle
            .takeIf { !it.isNullOrBlank() }
            ?.let { title ->
                Row(
                    verticalAlignment = if (subtitleWithTimer == null) Alignment.CenterVertically else Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(R.dimen.offset_8),
                    ),
                ) {
                    // The status icon is shown only while no progress is displayed
                    when (order.statusType?.takeIf { progress == null }) {
                        // Only CANCELED, RECEIVED and NOT_PAID map to an icon.
                        OnlineOrderCardUiState.StatusType.CANCELED -> R.drawable.feature_history_ic_order_canceled
                        OnlineOrderCardUiState.StatusType.RECEIVED -> R.drawable.feature_history_ic_order_recieved
                        OnlineOrderCardUiState.StatusType.NOT_PAID -> R.drawable.feature_history_ic_order_not_paid
                        // COOKING, UNKNOWN and a null status, including a status masked because
                        // progress is shown, give no icon.
                        OnlineOrderCardUiState.StatusType.COOKING,
                        OnlineOrderCardUiState.StatusType.UNKNOWN,
                        null -> null
                    }?.let { iconRes ->
                        Image(
                            painter = painterResource(id = iconRes),
                            modifier = Modifier
                                .size(
                                    dimensionResource(R.dimen.offset_20),
                                ),
                            contentDescription = null,
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_4)),
                    ) {
                        Text(
                            text = title,
                            color = colorResource(R.color.text_primary),
                            style = TextStyleSet.bodyMedium(),
                        )
                        // The subtitle line, with or without the timer, is added only when
                        // subtitleWithTimer is non-null.
                        subtitleWithTimer?.let { statusSubtitle ->
                            Text(
                                text = statusSubtitle,
                                color = colorResource(R.color.text_secondary),
                                style = TextStyleSet.bodySmall(),
                            )
                        }
                    }
                }
            }
    }
}

/**
 * A circular reorder control. Its clickable comes after the clip and background, so the whole
 * circle is the tap target.
 */
@Composable
fun ReorderButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.offset_40))
            .clip(CircleShape)
            .background(
                color = colorResource(R.color.bg_primary),
            )
            // click without ripple
            .composed {
                // composed is needed here for the same reason as on the card: remember has to run
                // inside the modifier chain.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // The reorder icon is decorative, so it has no content description.
        Image(
            painter = painterResource(R.drawable.feature_history_ic_reorder),
            contentDescription = null,
        )
    }
}
