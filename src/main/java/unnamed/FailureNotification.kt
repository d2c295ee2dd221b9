/*
 * Turns a Failure into the parameters for a notification dialog, or null when no dialog should
 * appear. Each OfferCartInteractor failure gets its own tag, message and buttons. UnavailableOffer
 * branches further on its MenuAvailabilityState. Feature-ban IO failures and all remaining
 * failures go to the two helper builders at the end, which take their text from failureMessage.
 * The tags ("error", "errorOfferInCart", "errorThresholdOfferInCart", "featureBanError") let the
 * dialog's receiver tell the cases apart.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

/**
 * productAlreadyInCart changes the result only for DuplicateOffer; every other branch ignores it.
 */
fun Failure.toNotificationParam(productAlreadyInCart: Boolean): NotificationParam? =
    when (this) {
        is OfferCartInteractor.DuplicateOffer -> if (productAlreadyInCart) {
            // When the product is already in the cart, the dialog offers cancel and change-offer
            // buttons, and it uses its own tag so the button result can be routed separately.
            NotificationParam(
                tag = "errorOfferInCart",
                ResourceString(
                    resId = R.string.feature_ordering_offer_error_product_already_in_cart,
                    null
                ),
                negativeBtn = ResourceString(R.string.feature_ordering_offer_error_cancel, null),
                positiveBtn = ResourceString(R.string.feature_ordering_offer_error_change_offer, null)
            )
        } else {
            // Otherwise the duplicate is reported as a plain message with no buttons.
            NotificationParam(
                tag = "error",
                message = ResourceString(resId = R.string.feature_ordering_offer_error_in_cart, null)
            )
        }

        is OfferCartInteractor.OffersInCartLimit -> NotificationParam(
            tag = "error",
            message = QuantityResourceString(
                arrayOf(limit),
                R.plurals.feature_ordering_offer_error_limit,
                limit
            )
        )

        is OfferCartInteractor.UnavailableOfferByDayTime -> NotificationParam(
            tag = "error",
            message = ResourceString(
                R.string.feature_ordering_offer_error_day_time, arrayOf(open.toString())
            )
        )

        is OfferCartInteractor.UnavailableOffer -> when (checkResult) {
            // An available menu means nothing to report, so no notification is built.
            MenuAvailabilityState.AvailableState -> null
            is MenuAvailabilityState.UnavailableByMenuType -> NotificationParam(
                tag = "error",
                message = ResourceString(
                    R.string.feature_ordering_offer_error_menu_type,
                    arrayOf(ResourceString(checkResult.menuType.nameResId(), null))
                )
            )
            is MenuAvailabilityState.LoadingState -> NotificationParam(
                tag = "error",
                message = ResourceString(
                    resId = R.string.feature_ordering_offer_error_unavailable,
                    null
                )
            )
            else -> NotificationParam(
                tag = "error",
                message = ResourceString(R.string.feature_ordering_offer_error_common, null)
            )
        }
        is OfferCartInteractor.ProductsUnavailable -> NotificationParam(
            tag = "errorThresholdOfferInCart",
            message = stringResource(R.string.feature_ordering_offer_threshold_limit_dialog_text),
            negativeBtn = stringResource(
                R.string.feature_ordering_offer_threshold_limit_dialog_negative_btn
            ),
            positiveBtn = stringResource(
                R.string.feature_ordering_offer_threshold_limit_dialog_positive_btn
            )
        )
        is IOFailure.FeatureBanError -> this.buildFeatureBanNotification()
        else -> this.buildErrorNotification()
    }

/**
 * Fallback for any unmatched failure: the failure's own message with a single close button.
 */
fun Failure.buildErrorNotification() = NotificationParam(
    tag = "error",
    message = failureMessage(this, null),
    negativeBtn = ResourceString(R.string.feature_ordering_offer_error_close, null)
)

/**
 * Feature bans show the failure's message, and the only (positive) button uses the common dialog's
 * negative-button text.
 */
fun Failure.buildFeatureBanNotification() = NotificationParam(
    tag = "featureBanError",
    message = failureMessage(this, null),
    positiveBtn = ResourceString(R.string.common_ui_notification_dialog_negative_button, null)
)
