/*
 * Shows a fixed-size modal dialog built from a PopupContent. It has a header row with a close icon
 * and an optional hide button, a scrollable body with an optional image, title, description and
 * list, and an optional primary action button laid over the bottom of the body. Two measured
 * heights link the parts. The header height, read back in dp, shrinks the image. The action
 * overlay height becomes a trailing spacer so the last content can scroll clear of the button.
 * Close and hide each run their own callback and then onDismissRequest, while the action button
 * only calls onActionClick.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.R
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatSecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

@Composable
fun PopupDialog(
    content: PopupContent,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = {},
    onHideClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // One scroll state serves two places: the body column scrolls with it, and the header reads it
    // to show a shadow once the body has scrolled away from the top.
    val scrollState = rememberScrollState()

    // Measured header height in dp. Starting at Float.MAX_VALUE keeps the image height expression
    // from being built on a guessed header size before the first real measurement arrives.
    var topContainerHeight by remember { mutableStateOf(Float.MAX_VALUE) }
    // Measured height of the action button overlay in dp. It starts at 0f and is only
    // updated when actionText is non-null, because the measuring Box exists only then.
    var bottomContainerHeight by remember { mutableStateOf(0f) }

    // Pixel sizes from onGloballyPositioned are divided by this factor to get dp; for example, 144
    // px at density 3 gives 48 dp.
    val density = LocalDensity.current.density
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // Fixed size on regular screens, proportional to the screen otherwise
    val dialogWidth = if (screenWidth in W360..W600) {
        // The range is inclusive, so widths of 360 and 600 both get the fixed width, while a width
        // of 720 or 320 gets the proportion times the screen width in dp.
        YooTheme.dimens.ymAlertDialogWidth
    } else {
        (YooTheme.dimens.ymAlertDialogWidthProportion * screenWidth).dp
    }

    // Height is chosen by screen width, not screen height. Any width of 360 or more gets the fixed
    // height, and only narrower screens, such as 320, get the proportion of screenHeight.
    val dialogHeight = if (screenWidth in W360..Int.MAX_VALUE) {
        YooTheme.dimens.ymAlertDialogHeight
    } else {
        (YooTheme.dimens.ymAlertDialogHeightProportion * screenHeight).dp
    }

    // With dismissOnClickOutside off, tapping the scrim does nothing. Back presses still reach
    // onDismissRequest under the default DialogProperties, and the close and hide handlers call it
    // too.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(dismissOnClickOutside = false)) {
        RippleTheme(RippleType.Colored) {
            // The caller's modifier is extended with a fixed size, clip and card background.
            // Inside, the header keeps its natural height and the weighted body takes the rest.
            Column(
                modifier
                    .testTag("PopupDialog.root")
                    .size(dialogWidth, dialogHeight)
                    .clip(RoundedCornerShape(YooTheme.dimens.radiusDialog))
                    .background(YooTheme.colors.theme.tintCard),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Each layout pass stores the header height in dp, which feeds the image height
                // below. The shadow is drawn before the background, so the opaque header casts
                // elevation only while scrollState.value is above zero.
                Row(
                    Modifier
                        .onGloballyPositioned { coordinates -> topContainerHeight = coordinates.size.height / density }
                        .fillMaxWidth()
                        .shadow(if (scrollState.value > 0) YooTheme.dimens.elevationXS else 0.dp,)
                        .background(YooTheme.colors.theme.tintCard),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The close icon runs onCancelClick first and then onDismissRequest, so the
                    // caller sees the cancel before the dismissal.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_m),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag("PopupDialog.actionClose")
                            .padding(YooTheme.dimens.spaceM)
                            .clickable(
                                interactionSource = remember {
                                    // The interaction source is remembered so it survives
                                    // recomposition. Paired with an unbounded ripple, the feedback
                                    // can spread past the icon's padded bounds.
                                    MutableInteractionSource()
                                },
                                indication = ripple(bounded = false),
                                onClick = {
                                    onCancelClick()
                                    onDismissRequest()
                                }
                            ),
                        tint = YooTheme.colors.theme.tint
                    )
                    // Copying to a local val lets the null check smart-cast, which a property read
                    // on another type cannot guarantee. With no hideText, the header shows only
                    // the close icon.
                    val hideText = content.hideText
                    if (hideText != null) {
                        FlatSecondaryButtonView(
                            text = hideText,
                            modifier = Modifier.padding(YooTheme.dimens.spaceXS),
                            onClick = {
                                onHideClick()
                                onDismissRequest()
                            }
                        )
                    }
                }

                // weight(1f) gives this Box whatever height is left under the header. The scroll
                // column and the action overlay share that area, and the overlay is drawn on top
                // because it comes later.
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    Column(
                        Modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val image = content.image
                        if (image != null) {
                            // The image height is half the dialog minus the header, so header plus
                            // image fill the top half. For example, a 600 dp dialog with a 56 dp
                            // header gives 300 − 56 = 244 dp.
                            Image(
                                painter = image,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dialogHeight / 2 - topContainerHeight.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        val title = content.title
                        if (title != null) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .testTag("PopupDialog.title")
                                    .fillMaxWidth()
                                    .padding(
                                        start = YooTheme.dimens.spaceXL,
                                        top = YooTheme.dimens.spaceXL,
                                        end = YooTheme.dimens.spaceXL
                                    ),
                                textAlign = TextAlign.Center,
                                style = YooTheme.typography.title2
                            )
                        }
                        val description = content.description
                        if (description != null) {
                            Text(
                                text = description,
                                modifier = Modifier
                                    .testTag("PopupDialog.description")
                                    .fillMaxWidth()
                                    .padding(
                                        start = YooTheme.dimens.spaceXL,
                                        top = YooTheme.dimens.spaceXS,
                                        end = YooTheme.dimens.spaceXL
                                    ),
                                color = YooTheme.colors.type.secondary,
                                textAlign = TextAlign.Center,
                                style = YooTheme.typography.body
                            )
                        }
                        // Only ListContent and TitleListContent add a list. Every other
                        // PopupContent shows just the shared image, title and description.
                        when (content) {
                            is PopupContent.ListContent -> ListContent(items = content.content)
                            is PopupContent.TitleListContent -> TitleListContent(items = content.content)
                            else -> Unit
                        }
                        // Leaves room below the content for the action button overlay
                        Spacer(modifier = Modifier.height(bottomContainerHeight.dp))
                    }
                    // This overlay is created only when actionText is non-null, and only then is
                    // bottomContainerHeight updated. Gradient offsets are in pixels, hence
                    // space2XL times density. The fade runs from transparent to card colour across
                    // the top padding of the same size, so the button sits on solid colour. The
                    // click does not dismiss the dialog.
                    content.actionText?.let {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned { coordinates ->
                                    bottomContainerHeight = coordinates.size.height / density
                                }
                                .background(
                                    Brush.linearGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            YooTheme.colors.theme.tintCard
                                        ),
                                        start = Offset(0f, 0f),
                                        end = Offset(
                                            0f,
                                            (YooTheme.dimens.space2XL * density).value
                                        )
                                    )
                                )
                                .padding(
                                    start = YooTheme.dimens.spaceXL,
                                    top = YooTheme.dimens.space2XL,
                                    end = YooTheme.dimens.spaceXL,
                                    bottom = YooTheme.dimens.spaceXL,
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            PrimaryButtonView(
                                text = it,
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onActionClick
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ListContent(items: List<PopupContent.ListItem>?) {
    // A null or empty list draws nothing, not even the leading spacer. Otherwise a spacer comes
    // first, then one row per item in list order.
    if (items.isNullOrEmpty()) return
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))
    for (item in items) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = YooTheme.dimens.spaceXL,
                    vertical = YooTheme.dimens.spaceXS
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every row gets the same check icon tinted with the primary type colour, whatever the
            // item holds.
            Icon(
                painter = painterResource(id = R.drawable.ic_ok_m_vector),
                contentDescription = null,
                tint = YooTheme.colors.type.primary
            )

            // An AnnotatedString is passed through unchanged, keeping its spans. Any other value
            // is shown as plain text from toString(). A tap hands its character offset to
            // item.onClick, and a null onClick ignores taps.
            ClickableText(
                text = if (item.value is AnnotatedString) item.value as AnnotatedString else AnnotatedString(
                    item.value.toString()
                ),
                modifier = Modifier
                    .testTag("PopupDialog.listItemValue")
                    .padding(start = YooTheme.dimens.spaceM),
                style = YooTheme.typography.body.copy(color = YooTheme.colors.type.secondary),
                onClick = { offset -> item.onClick?.invoke(offset) }
            )
        }
    }
}

@Composable
private fun TitleListContent(items: List<PopupContent.TitleListItem>?) {
    // This follows the same empty rule as ListContent: null or empty draws nothing, otherwise a
    // spacer and then one row per item.
    if (items.isNullOrEmpty()) return
    Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXL))
    for (item in items) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = YooTheme.dimens.spaceXL,
                    vertical = YooTheme.dimens.spaceXS
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each item supplies its own painter, but the tint replaces its colours with the theme
            // tint.
            Icon(
                painter = item.image,
                contentDescription = null,
                tint = YooTheme.colors.theme.tint
            )

            // Title and subtitle stack in a column beside the icon, indented by spaceM.
            Column(
                modifier = Modifier.padding(start = YooTheme.dimens.spaceM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is converted the same way as list values. Its taps go to onTitleClick
                // with the character offset, and a null handler ignores them.
                ClickableText(
                    text = if (item.title is AnnotatedString) item.title as AnnotatedString else AnnotatedString(
                        item.title.toString()
                    ),
                    modifier = Modifier.testTag("PopupDialog.titleListItemTitle"),
                    style = YooTheme.typography.bodyMedium,
                    onClick = { offset -> item.onTitleClick?.invoke(offset) }
                )
                // The local copy allows the AnnotatedString smart cast. A null subtitle leaves
                // only the title in the column.
                val subtitle = item.subtitle
                if (subtitle != null) {
                    ClickableText(
                        text = if (subtitle is AnnotatedString) subtitle else AnnotatedString(
                            item.subtitle.toString()
                        ),
                        modifier = Modifier
                            .testTag("PopupDialog.titleListItemSubtitle")
                            .padding(top = YooTheme.dimens.spaceXS),
                        style = YooTheme.typography.body.copy(color = YooTheme.colors.type.secondary),
                        onClick = { offset -> item.onSubtitleClick?.invoke(offset) }
                    )
                }
            }
        }
    }
}

/**
 * These thresholds are dp values compared against screenWidthDp when choosing the dialog width and
 * height.
 */
private val W360 = 360
private val W600 = 600
