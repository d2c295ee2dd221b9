/*
 * Builds dialog parameters for confirming the deletion of a saved payment method and for reporting
 * a failed deletion. The three confirmation builders share one tag, the same cancel and confirm
 * labels and an inverted confirm button. They differ only in the message resource and the value
 * inserted into it. The error builder uses its own tag and offers only a close button.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationButtonStyle
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.feature.checkout.shared.R

class PaymentNotifications {

    companion object {

        /**
         * All three confirmation dialogs carry this same tag. A result handler keyed on the tag
         * cannot tell whether a card, an SBP binding or a bank-app binding is being deleted. That
         * context has to be kept outside the dialog.
         */
        const val PAYMENT_DELETION_CONFIRMATION_DIALOG_TAG = "card_deletion"

        const val PAYMENT_DELETION_ERROR_TAG = "card_deletion_error"

        /**
         * The card number is passed unchanged as the format argument of the message resource.
         */
        fun cardDeletionConfirmation(cardNumber: String): NotificationParam =
            NotificationParam(
                PAYMENT_DELETION_CONFIRMATION_DIALOG_TAG,
                ResourceString(
                    R.string.feature_checkout_card_deletion_message,
                    cardNumber
                ),
                negativeBtn = ResourceString(R.string.feature_checkout_card_deletion_cancel),
                positiveBtn = ResourceString(R.string.feature_checkout_card_deletion_confirm),
                positiveBtnStyle = NotificationButtonStyle.INVERTED
            )

        /**
         * The bank name fills the message, but the buttons reuse the card-deletion labels.
         */
        fun sbpBindingDeletionConfirmation(bank: String): NotificationParam =
            NotificationParam(
                PAYMENT_DELETION_CONFIRMATION_DIALOG_TAG,
                ResourceString(
                    R.string.feature_checkout_sbp_binding_deletion_message,
                    bank
                ),
                negativeBtn = ResourceString(R.string.feature_checkout_card_deletion_cancel),
                positiveBtn = ResourceString(R.string.feature_checkout_card_deletion_confirm),
                positiveBtnStyle = NotificationButtonStyle.INVERTED
            )

        /**
         * Same layout as the card confirmation, with a message resource for bank-app bindings.
         */
        fun bankAppBindingDeletionConfirmation(cardNumber: String): NotificationParam =
            NotificationParam(
                PAYMENT_DELETION_CONFIRMATION_DIALOG_TAG,
                ResourceString(
                    R.string.feature_checkout_bank_app_binding_deletion_message,
                    cardNumber
                ),
                negativeBtn = ResourceString(R.string.feature_checkout_card_deletion_cancel),
                positiveBtn = ResourceString(R.string.feature_checkout_card_deletion_confirm),
                positiveBtnStyle = NotificationButtonStyle.INVERTED
            )

        /**
         * The failure's title and message come from toAlertMessage. The dialog only has a negative
         * close button, so there is no action to confirm.
         */
        fun toDeleteCardNotificationParam(failure: Failure): NotificationParam = failure
            .toAlertMessage()
            .let { format ->
                NotificationParam(
                    tag = PAYMENT_DELETION_ERROR_TAG,
                    message = format.message,
                    title = format.title,
                    negativeBtn = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_close)
                )
            }

    }
}
