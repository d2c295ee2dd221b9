/*
 * Shows an award sheet: a scaled-in picture with a label, a title box, footer text, consume
 * buttons and an underlined rules link, or an error dialog in their place. BigFestAwardNormalRoute
 * turns view model state into plain values and routes the view model's events.
 * BigfestAwardNormalContent picks the background shape and turns the optional link into a rules
 * callback. BigfestAwardNormalScreen lays everything out in one ConstraintLayout and animates it.
 * Route and screen share one piece of state, the nullable dismiss handler: while it holds a
 * lambda, the error dialog replaces the award. On the first showing, the picture and title scale
 * in before the footer, buttons and rules fade in.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Connects BigfestOfferViewModel2 to the stateless content. Every optional field of the state item
 * falls back to an empty string, null or zero days, so the content can compose before an item
 * arrives.
 */
@Composable
fun BigFestAwardNormalRoute(
    viewModel: BigfestOfferViewModel2,
    isFirst: Boolean,
    isSecond: Boolean,
    onFirst: (String) -> Unit,
    onSecond: (String) -> Unit,
    onThird: (String) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onLink: (Link) -> Unit,
    onDismiss: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Holds the handler that viewModel.handleAction receives on close. Whether it is null is the
    // only thing that decides isEnabled below, and a Dismiss event clears it, so a recomposition
    // shows the award again.
    val dismissHandler = remember { mutableStateOf<(() -> Unit)?>(null) }

    // Keyed on Unit, so one collector lives as long as this route is in composition and is not
    // restarted when the state changes.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is BigfestAwardEvent.Dismiss -> {
                    // Clearing the handler sets isEnabled to false for the next recomposition
                    // before the view model is disposed.
                    dismissHandler.value = null
                    viewModel.dispose()
                }
                is BigfestAwardEvent.Invoke -> {
                    // An Invoke event closes the sheet through the caller's callback instead of
                    // touching the handler.
                    onClose.invoke()
                    viewModel.dispose()
                }
            }
        }
    }

    // onClose is replaced here, so every close request coming from the screen reaches handleAction
    // together with the shared handler, and never reaches the caller's onClose directly.
    BigfestAwardNormalContent(
        title = state.item?.offerId.orEmpty(),
        subtitle = state.item?.offerTitle.orEmpty(),
        image = state.item?.image,
        channel = state.platform,
        type = state.item?.actionType,
        subtype = state.item?.subType,
        remainingDays = state.item?.untilParticipate ?: 0,
        isBonus = state.actionSubtype == BigfestActionSubtype.BONUS_POINTS,
        link = state.link,
        isFirst = isFirst,
        isSecond = isSecond,
        isEnabled = dismissHandler.value != null,
        onFirst = onFirst,
        onSecond = onSecond,
        onThird = onThird,
        onRetry = onRetry,
        onClose = { viewModel.handleAction(dismissHandler) },
        onLink = onLink,
        onDismiss = onDismiss,
    )
}

/**
 * Stateless layout of the award. isEnabled swaps the award for the error dialog, isFirst turns the
 * entrance animation and the overlay on, and isSecond drops the close icon and rounds the top of
 * the picture's anchor. Buttons report the title string to the consume callbacks.
 */
@Composable
fun BigfestAwardNormalScreen(
    modifier: Modifier,
    image: Image?,
    subtitle: String,
    title: String,
    type: BigfestActionType?,
    subtype: BigfestActionSubtype?,
    channel: DistributionChannel,
    isFirst: Boolean,
    isSecond: Boolean,
    remainingDays: Int,
    isEnabled: Boolean,
    isBonus: Boolean,
    onFirst: (String) -> Unit,
    onSecond: (String) -> Unit,
    onThird: (String) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onRulesClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context: Context = LocalContext.current
    // rememberSaveable keeps the overlay hidden after recreation once its callback has fired.
    val overlayVisible = rememberSaveable { mutableStateOf(true) }
    // In preview everything is shown at once, without the appearing animation
    val initialValue = if (LocalInspectionMode.current) 1f else 0f
    // Scale and alpha targets start at 0 outside preview, so nothing is visible until the effect
    // below raises them to 1.
    val scaleTarget = remember { mutableFloatStateOf(initialValue) }
    val alphaTarget = remember { mutableFloatStateOf(initialValue) }
    val offset16 = dimensionResource(R.dimen.offset_16)
    val offset24 = dimensionResource(R.dimen.offset_24)

    // Runs once. For isFirst, scale starts at 200 ms and ends at 435 ms, then alpha starts at 700
    // ms and ends at 900 ms. Otherwise both jump to 1 at 200 ms, because the tweens below last
    // zero milliseconds.
    LaunchedEffect(Unit) {
        delay(200)
        scaleTarget.floatValue = 1f
        if (isFirst) {
            delay(500)
        }
        alphaTarget.floatValue = 1f
    }

    // Drives both the picture and the title box: their size and their opacity follow this one
    // value.
    val scale by animateFloatAsState(
        targetValue = scaleTarget.floatValue,
        animationSpec = tween(if (isFirst) 235 else 0),
        label = "pictureScale",
    )
    // Drives the footer, the buttons and the rules link, which appear only after the picture for a
    // first showing.
    val alpha by animateFloatAsState(
        targetValue = alphaTarget.floatValue,
        animationSpec = tween(if (isFirst) 200 else 0),
    )

    // Three cases share the daily footer: DAILY, SURPRISE, and BONUSES with the OFFER subtype.
    // Only BONUSES with BONUS_POINTS gets its own footer. A null type, or BONUSES with any other
    // subtype, shows the unknown-error string as the footer.
    val footerRes = when (type) {
        BigfestActionType.DAILY -> R.string.feature_bigfest_offer_daily_normal_footer
        BigfestActionType.BONUSES -> when (subtype) {
            BigfestActionSubtype.OFFER -> R.string.feature_bigfest_offer_daily_normal_footer
            BigfestActionSubtype.BONUS_POINTS -> R.string.feature_bigfest_secret_bonuses_normal_footer
            else -> R.string.feature_bigfest_unknown_error
        }
        BigfestActionType.MORNING -> R.string.feature_bigfest_offer_morning_normal_footer
        BigfestActionType.SURPRISE -> R.string.feature_bigfest_offer_daily_normal_footer
        else -> R.string.feature_bigfest_unknown_error
    }
    val footer = stringResource(footerRes)

    // BONUSES and SURPRISE share one label. A null type falls back to the unknown-error string.
    val titleRes = when (type) {
        BigfestActionType.DAILY -> R.string.feature_bigfest_offer_of_day_ml
        BigfestActionType.BONUSES -> R.string.feature_bigfest_surprise_of_day_ml
        BigfestActionType.MORNING -> R.string.feature_bigfest_offer_of_morning_ml
        BigfestActionType.SURPRISE -> R.string.feature_bigfest_surprise_of_day_ml
        else -> R.string.feature_bigfest_unknown_error
    }
    val label = stringResource(titleRes)

    // DAILY and MORNING use the tertiary text colour for the label. Every other type, null
    // included, uses the secondary colour.
    val secondaryStyle = if (type == BigfestActionType.DAILY || type == BigfestActionType.MORNING) {
        R.color.text_tertiary
    } else {
        R.color.feature_bigfest_secondary
    }
    val labelColor = colorResource(secondaryStyle)

    // For SURPRISE, the flag needs both the OFFER subtype and at least one remaining day. For
    // example, SURPRISE with OFFER and 0 days gives false. BONUSES and a null type also give
    // false.
    val dismissVisible = when (type) {
        BigfestActionType.DAILY -> true
        BigfestActionType.SURPRISE -> subtype == BigfestActionSubtype.OFFER && remainingDays > 0
        else -> type == BigfestActionType.MORNING
    }

    // Only SURPRISE forwards the remaining days. Every other type passes the fixed 50.
    val maxHeight = if (type == BigfestActionType.SURPRISE) remainingDays else 50

    ConstraintLayout(modifier = modifier.sheetInsetsPadding().sheetContentPadding()) {
        // All seven references are created on every pass, even though close and overlay are
        // constrained only in some branches.
        val (overlay, picture, titleBox, footerText, buttons, rules, close) = createRefs()
        val offset44 = dimensionResource(R.dimen.offset_44)
        val offset32 = dimensionResource(R.dimen.offset_32)

        // isEnabled is passed as the dialog's first argument. Its second button calls onClose,
        // which in the route goes to handleAction, and its dismiss calls onDismiss.
        ErrorDialog(
            isEnabled,
            ErrorDialogState(
                R.string.feature_bigfest_unknown_error,
                null,
                R.string.common_ui_no_connection_retry,
                R.string.common_ui_close,
            ),
            null,
            {},
            { onClose() },
            { onDismiss() },
        )

        // The whole award is left out of composition while the error dialog is enabled.
        if (!isEnabled) {
            // A second showing has no close icon, so the picture below anchors to the parent
            // instead of to this icon.
            if (!isSecond) {
                CloseIconButton(
                    onDismiss,
                    Modifier.constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    false,
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }

            EdgeBox(
                Modifier
                    .constrainAs(picture) {
                        width = Dimension.fillToConstraints
                        // Height is 0.8 of the width, so 300 px of width between the 44 dp insets
                        // gives a 240 px picture.
                        height = Dimension.ratio("1:0.8")
                        start.linkTo(parent.start, offset44)
                        end.linkTo(parent.end, offset44)
                        if (isSecond) {
                            top.linkTo(parent.top, offset32)
                        } else {
                            top.linkTo(close.bottom, offset16)
                        }
                    }
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        this.alpha = scale
                    },
                0.dp,
                0.dp,
                BoxEdge.BOTTOM,
                Color.Transparent,
                Color.Transparent,
                0.dp,
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    AwardPictureContent(labelColor, offset16, label, image, context, dismissVisible, maxHeight)
                }
            }

            EdgeBox(
                Modifier
                    .constrainAs(titleBox) {
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        start.linkTo(picture.start)
                        end.linkTo(picture.end)
                        top.linkTo(picture.bottom)
                    }
                    // The title area is at least 30% of its width tall
                    .layout { measurable, constraints ->
                        val width = constraints.maxWidth
                        // A 300 px wide box is at least 90 px tall, or taller when its content's
                        // minimum intrinsic height is greater. constraints.maxWidth is used as the
                        // width, which relies on fillToConstraints passing a bounded width.
                        val height = max((width * 0.3f).roundToInt(), measurable.minIntrinsicHeight(width))
                        // Pinning both minHeight and maxHeight forces the child to exactly this
                        // height, so the centred Column fills it.
                        val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
                        layout(width, height) {
                            placeable.place(0, 0)
                        }
                    }
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        this.alpha = scale
                    },
                0.dp,
                0.dp,
                BoxEdge.TOP,
                Color.Transparent,
                Color.Transparent,
                0.dp,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(offset16),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = subtitle, style = titleTextStyle())
                }
            }

            Text(
                text = footer,
                modifier = Modifier
                    .constrainAs(footerText) {
                        width = Dimension.fillToConstraints
                        top.linkTo(titleBox.bottom, offset24)
                        start.linkTo(titleBox.start)
                        end.linkTo(titleBox.end)
                    }
                    .graphicsLayer {
                        scaleX = alpha
                        scaleY = alpha
                        this.alpha = alpha
                    },
                style = bodyTextStyle(),
            )

            Column(
                modifier = Modifier
                    .constrainAs(buttons) {
                        width = Dimension.fillToConstraints
                        top.linkTo(footerText.bottom, offset24)
                        start.linkTo(titleBox.start)
                        end.linkTo(titleBox.end)
                    }
                    .graphicsLayer {
                        scaleX = alpha
                        scaleY = alpha
                        this.alpha = alpha
                    },
            ) {
                // The channel picks the button text, its icon and which consume callback is used:
                // onFirst for RESTAURANT, onThird for every other channel.
                val isRestaurant = channel == DistributionChannel.RESTAURANT
                val buttonText = if (isRestaurant) {
                    R.string.feature_bigfest_consume_as_qr_btn
                } else {
                    R.string.feature_bigfest_consume_as_delivery_order_btn
                }
                val buttonIcon = if (isRestaurant) {
                    R.drawable.feature_bigfest_ic_action
                } else {
                    R.drawable.feature_bigfest_delivery_order_ic_action_btn
                }
                val consume = if (isRestaurant) onFirst else onThird
                PrimaryButton(Modifier.fillMaxWidth(), buttonText, buttonIcon, R.color.white) {
                    // The bonus flag overrides the channel: the primary button then calls onRetry
                    // and never passes the title.
                    if (isBonus) {
                        onRetry()
                    } else {
                        consume(title)
                    }
                }
                // Only the restaurant channel gets a second button, and it sends the same title to
                // onSecond.
                if (isRestaurant) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.offset_8)))
                    SecondaryButton(Modifier.fillMaxWidth(), R.string.feature_bigfest_consume_as_ordering_btn) {
                        onSecond(title)
                    }
                }
            }

            Text(
                text = stringResource(R.string.bigfest_rules),
                modifier = Modifier
                    .constrainAs(rules) {
                        // Pinned to the bottom of the parent rather than below the buttons, so its
                        // position does not follow the content height.
                        bottom.linkTo(parent.bottom, offset24)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .graphicsLayer {
                        scaleX = alpha
                        scaleY = alpha
                        this.alpha = alpha
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onRulesClick()
                    },
                style = captionTextStyle().copy(textDecoration = TextDecoration.Underline),
            )

            // Composed last and constrained from the picture's top to the title box's bottom
            // across the full width, so it is drawn over both.
            if (isFirst) {
                AwardOverlay(
                    Modifier.constrainAs(overlay) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(picture.top)
                        bottom.linkTo(titleBox.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    overlayVisible.value,
                ) {
                    overlayVisible.value = false
                }
            }
        }
    }
}

/**
 * Wraps the screen in a vertical gradient background that fills the available size. Only a present
 * link turns a rules tap into an onLink call.
 */
@Composable
fun BigfestAwardNormalContent(
    title: String,
    subtitle: String,
    image: Image?,
    channel: DistributionChannel,
    type: BigfestActionType?,
    subtype: BigfestActionSubtype?,
    remainingDays: Int,
    isBonus: Boolean,
    link: Link?,
    isFirst: Boolean,
    isSecond: Boolean,
    isEnabled: Boolean,
    onFirst: (String) -> Unit,
    onSecond: (String) -> Unit,
    onThird: (String) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onLink: (Link) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on isSecond, so the shape is rebuilt only when that flag changes: a second showing
    // gets 16 dp rounded top corners, otherwise the corners are square.
    val shape = remember(isSecond) {
        if (isSecond) {
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        } else {
            RectangleShape
        }
    }

    // When link is null, tapping the rules text does nothing.
    BigfestAwardNormalScreen(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(listOf(Color(0xFFE6E8EA), Color(0xFFA1C6EC))),
                shape = shape,
            )
            .fillMaxSize(),
        image = image,
        subtitle = subtitle,
        title = title,
        type = type,
        subtype = subtype,
        channel = channel,
        isFirst = isFirst,
        isSecond = isSecond,
        remainingDays = remainingDays,
        isEnabled = isEnabled,
        isBonus = isBonus,
        onFirst = onFirst,
        onSecond = onSecond,
        onThird = onThird,
        onRetry = onRetry,
        onClose = onClose,
        onRulesClick = { link?.let(onLink) },
        onDismiss = onDismiss,
    )
}
