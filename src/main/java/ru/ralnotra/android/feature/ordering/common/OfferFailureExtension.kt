/*
 * Turns a failed add-to-cart attempt into a NotificationParam that describes the dialog to show,
 * or null when no dialog is needed. The `when` checks failure types from top to bottom and stops
 * at the first match. Failures that match no cart-specific case go to the feature-ban builder or
 * the default builder at the end. Each result carries one of the tag constants, so whoever
 * receives the dialog's buttons can tell which dialog produced them.
 */
package ru.ralnotra.android.feature.ordering.common

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.domain.ordering.OfferCheckResult
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.common.ui.R as CRes

/**
 * Receivers compare against these tags to decide how to handle a dialog's result, so changing a
 * value breaks that matching.
 */
const val FEATURE_BAN_ERROR_TAG = "featureBanError"
const val GENERAL_ERROR_TAG = "error"
const val OFFER_ALREADY_IN_THE_CART_TAG = "errorOfferInCart"
const val THRESHOLD_OFFER_ALREADY_IN_THE_CART_TAG = "errorThresholdOfferInCart"

/**
 * Returns null only for UnavailableOffer whose check result is Available. Every other branch
 * returns a notification.
 */
fun createOfferCartFailureNotification(
    failure: Failure,
    isTakeAway: Boolean
): NotificationParam? = when {
    failure is PutOfferToCartUseCase.OfferAlreadyInCart -> {
        // A take-away order gets a choice dialog with its own tag and a change-offer button.
        // Otherwise the same failure shows only a plain message under the general tag.
        if (isTakeAway) {
            NotificationParam(
                tag = OFFER_ALREADY_IN_THE_CART_TAG,
                title = ResourceString(R.string.feature_ordering_offer_error_product_already_in_cart),
                negativeBtn = ResourceString(R.string.feature_ordering_offer_error_cancel),
                positiveBtn = ResourceString(R.string.feature_ordering_offer_error_change_offer)
            )
        } else {
            NotificationParam(
                tag = GENERAL_ERROR_TAG,
                title = ResourceString(R.string.feature_ordering_offer_error_in_cart)
            )
        }
    }

    failure is PutOfferToCartUseCase.OffersInCartLimit -> {
        // The limit is passed twice: first as the quantity that picks the plural form, then as the
        // format argument. For example, a limit of 3 picks the form for 3 and inserts "3" into it.
        val errorText = QuantityResourceString(
            R.plurals.feature_ordering_offer_error_limit,
            failure.limit,
            failure.limit
        )
        NotificationParam(tag = GENERAL_ERROR_TAG, title = errorText)
    }
    failure is PutOfferToCartUseCase.UnavailableProduct -> {
        NotificationParam(
            tag = GENERAL_ERROR_TAG,
            title = ResourceString(R.string.feature_ordering_offer_error_common)
        )
    }
    failure is PutOfferToCartUseCase.UnavailableOfferByDayTime -> {
        NotificationParam(
            tag = GENERAL_ERROR_TAG,
            title = ResourceString(
                R.string.feature_ordering_offer_error_day_time,
                failure.open.toString()
            )
        )
    }
    failure is PutOfferToCartUseCase.UnavailableOffer -> when (val checkResult = failure.checkResult) {
        OfferCheckResult.Available -> null
        is OfferCheckResult.UnavailableByMenuType -> {
            // The menu type name is passed as a nested ResourceString, so the string is resolved
            // together with the outer text.
            NotificationParam(
                tag = GENERAL_ERROR_TAG,
                title = ResourceString(
                    R.string.feature_ordering_offer_error_menu_type,
                    ResourceString(checkResult.menuType.nameRes)
                )
            )
        }
        is OfferCheckResult.Unavailable -> {
            NotificationParam(
                tag = GENERAL_ERROR_TAG,
                title = ResourceString(R.string.feature_ordering_offer_error_unavailable)
            )
        }
        else -> NotificationParam(
            tag = GENERAL_ERROR_TAG,
            title = ResourceString(R.string.feature_ordering_offer_error_common)
        )
    }
    // Uses resourceString rather than ResourceString, and its own tag so the receiver can react
    // to the positive button.
    failure is PutOfferToCartUseCase.ThresholdOfferAlreadyInCart -> NotificationParam(
        tag = THRESHOLD_OFFER_ALREADY_IN_THE_CART_TAG,
        title = R.string.feature_ordering_offer_threshold_limit_dialog_text.resourceString,
        positiveBtn = R.string.feature_ordering_offer_threshold_limit_dialog_positive_btn.resourceString,
        negativeBtn = R.string.feature_ordering_offer_threshold_limit_dialog_negative_btn.resourceString
    )
    // The feature-ban notification uses the failure's own text and has its own tag.
    failure is IOFailure.FeatureBanError -> failure.toFeatureBanNotificationParam()
    else -> failure.toDefaultNotificationParam()
}

/**
 * Fallback for any other failure: the title comes from the failure itself, and a close label is
 * set only as the negative button.
 */
fun Failure.toDefaultNotificationParam(): NotificationParam = NotificationParam(
    tag = GENERAL_ERROR_TAG,
    title = toResourceString(),
    negativeBtn = ResourceString(R.string.feature_ordering_offer_error_close)
)

/**
 * The negative button is explicitly null, so the dialog has a single button, labelled with the
 * common UI string.
 */
fun Failure.toFeatureBanNotificationParam(): NotificationParam = NotificationParam(
    tag = FEATURE_BAN_ERROR_TAG,
    title = toResourceString(),
    negativeBtn = null,
    positiveBtn = ResourceString(CRes.string.common_ui_notification_dialog_negative_button)
)
