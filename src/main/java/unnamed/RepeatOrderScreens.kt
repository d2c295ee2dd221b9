/*
 * Draws the repeat-order flow in Compose: the screen's main content under a modal bottom sheet
 * that lists products that cannot be repeated, plus a blocking progress dialog while loading.
 * showRepeatOrderScreen reads the RepeatOrderState and opens the sheet only for MissingProducts.
 * It passes that state's product list and pending action to showRepeatSheet, which renders each
 * product with showRepeatPanel and both actions with showRepeatButton. The pending action drives
 * the whole sheet: while it is set, both buttons are disabled, the matching one shows a spinner
 * and sheet gestures are off. Hiding the sheet after it has been fully shown is reported through
 * onDismiss.
 */
package unnamed

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.apegroup.mcdonaldsrussia.R

@Composable
fun showRepeatLoadingDialog(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        CircularProgressIndicator()
    }
}

@Composable
fun showRepeatPanel(product: MissingRepeatProductUi) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_16)))
            .background(colorResource(R.color.bg_disabled))
            .padding(
                horizontal = dimensionResource(R.dimen.offset_16),
                vertical = dimensionResource(R.dimen.offset_12),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_6)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail is a classic ImageView. update runs again when the product changes, so a
        // reused row reloads the image for its current item.
        AndroidView(
            factory = { context -> ImageView(context) },
            modifier = Modifier.size(dimensionResource(R.dimen.offset_44)),
            update = { imageView -> loadProductImage(imageView, product) },
        )
        // weight(1f) gives the text column all width left after the thumbnail and spacing, so long
        // text ellipsizes instead of squeezing the image.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = product.productName.orEmpty(),
                color = colorResource(R.color.text_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TastyGothicTextStyles.bodyLarge(),
            )
            Text(
                text = product.reasonText.orEmpty(),
                color = colorResource(R.color.text_secondary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TastyGothicTextStyles.bodyMedium(),
            )
        }
    }
}

@Composable
fun showRepeatSheet(
    items: List<MissingRepeatProductUi>,
    status: ProductsState?,
    onContinue: () -> Unit,
    onOpenCart: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.offset_16)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_16)),
    ) {
        // This bar is the drag handle, centred at the top of the sheet.
        Box(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.offset_8),
                )
                .align(Alignment.CenterHorizontally)
                .size(
                    width = dimensionResource(R.dimen.offset_50),
                    height = dimensionResource(R.dimen.offset_5),
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.offset_3)))
                .background(colorResource(R.color.handle)),
        )
        Text(
            text = stringResource(R.string.feature_ordering_history_repeat_missing_title),
            color = colorResource(R.color.text_primary),
            style = TastyGothicTextStyles.titleLarge(),
        )
        // The list is tall enough for at most four rows; the rest scroll.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    dimensionResource(R.dimen.offset_68) * items.size.coerceAtMost(4) +
                        dimensionResource(R.dimen.offset_8) * (items.size.coerceAtMost(4) - 1).coerceAtLeast(0),
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_8)),
        ) {
            // With six products the height is four offset_68 rows plus three offset_8 gaps, which
            // matches spacedBy, so exactly four rows fit. With no products the gap count is
            // clamped to zero rather than minus one, giving zero height.
            items(items) { product ->
                showRepeatPanel(product)
            }
        }
        // Both buttons are enabled only while nothing is pending. Once one action starts, both
        // lock and only that one spins, which blocks a second action.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_10)),
        ) {
            showRepeatButton(
                text = stringResource(R.string.feature_ordering_history_repeat_continue),
                primary = true,
                loading = status == ProductsState.CONTINUE,
                enabled = status == null,
                onClick = onContinue,
            )
            showRepeatButton(
                text = stringResource(R.string.feature_ordering_history_repeat_open_cart),
                primary = false,
                loading = status == ProductsState.OPEN_CART,
                enabled = status == null,
                onClick = onOpenCart,
            )
        }
        Spacer(
            modifier = Modifier
                .height(dimensionResource(R.dimen.offset_16)),
        )
    }
}

@Composable
fun showRepeatButton(
    text: String,
    primary: Boolean,
    loading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val containerColor = colorResource(
        if (primary) {
            R.color.bg_accent
        } else {
            R.color.bg_secondary_on
        },
    )
    val contentColor = colorResource(
        if (primary) {
            R.color.white
        } else {
            R.color.text_primary
        },
    )
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.offset_52)),
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(R.dimen.offset_100)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            disabledBackgroundColor = containerColor,
        ),
    ) {
        // The spinner replaces the label and reuses the content colour, so it contrasts with the
        // background in both styles.
        if (loading) {
            CircularProgressIndicator(color = contentColor)
        } else {
            Text(text = text, color = contentColor)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showRepeatOrderScreen(
    state: RepeatOrderState,
    enabled: Boolean,
    visible: Boolean = true,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
    onOpenCart: () -> Unit,
    onAction: () -> Unit,
    content: ng3,
) {
    val missingProductsState = state as? RepeatOrderState.MissingProducts
    // The dismiss effect below can outlive a recomposition, so it reads the latest onDismiss
    // through this holder instead of a captured lambda.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // The key resets the flag to false for each new MissingProducts value. Until the sheet has
    // opened, the initial Hidden value is not mistaken for a dismissal.
    val sheetShown = remember(missingProductsState) { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
    // show() suspends until the sheet is expanded, and only then is it marked shown. Setting the
    // flag first would let the next effect see Hidden right away and dismiss at once.
    LaunchedEffect(missingProductsState) {
        if (missingProductsState != null) {
            sheetState.show()
            sheetShown.value = true
        } else {
            sheetState.hide()
        }
    }
    LaunchedEffect(sheetState.currentValue, missingProductsState, sheetShown.value) {
        // A sheet that was shown and then hidden counts as dismissed.
        if (missingProductsState != null && sheetShown.value &&
            sheetState.currentValue == ModalBottomSheetValue.Hidden
        ) {
            currentOnDismiss()
        }
    }
    // Gestures are off while an action is pending, so the sheet cannot be swiped away mid-action.
    ModalBottomSheetLayout(
        sheetContent = {
            if (missingProductsState != null) {
                showRepeatSheet(
                    items = missingProductsState.products,
                    status = missingProductsState.pendingAction,
                    onContinue = onContinue,
                    onOpenCart = onOpenCart,
                )
            }
        },
        sheetState = sheetState,
        sheetGesturesEnabled = missingProductsState?.pendingAction == null,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.corner_20),
            topEnd = dimensionResource(R.dimen.corner_20),
        ),
        sheetBackgroundColor = colorResource(R.color.bg_primary),
        content = {
            showRepeatScreenContent(content, enabled, visible, onAction)
        },
    )
    // Loading shows the progress dialog over everything, and dismissing it goes to the same
    // onDismiss as the sheet.
    if (state is RepeatOrderState.Loading) {
        showRepeatLoadingDialog(currentOnDismiss)
    }
}
