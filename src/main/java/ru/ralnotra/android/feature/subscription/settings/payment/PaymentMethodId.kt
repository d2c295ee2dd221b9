/*
 * Converts between `PickItem` rows and `PaymentMethod` values using string ids. Four fixed methods
 * have constant ids. Any other id is read back as a saved card whose id is the row id.
 * `toPickItem` marks a row checked when it equals the given default method. `findSelected` uses
 * both directions to resolve a selection when no row is checked.
 */
package ru.ralnotra.android.feature.subscription.settings.payment

import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.feature.checkout.findDefault
import ru.ralnotra.android.feature.checkout.icon
import ru.ralnotra.android.feature.checkout.shared.R
import ru.ralnotra.android.feature.checkout.toIconResource
import ru.ralnotra.android.feature.subscription.settings.payment.items.PickItem

const val PAYMENT_METHOD_ID_NEW_CARD = "new_card"
const val PAYMENT_METHOD_ID_SBER_PAY = "sberPay"
const val PAYMENT_METHOD_ID_SBER_PAY_YUKASSA = "yookassa_sber"
const val PAYMENT_METHOD_ID_SBP_YUKASSA = "yookassa_sbp"

/**
 * An unrecognised id becomes a bare `Card`, so id "123" gives Card("123", "", null). Binding rows
 * therefore come back as `Card` values, not as their binding types.
 */
@Suppress("CyclomaticComplexMethod")
fun PickItem.toPaymentMethod(): PaymentMethod = when (id) {
    PAYMENT_METHOD_ID_SBP_YUKASSA -> PaymentMethod.YookassaSbp
    PAYMENT_METHOD_ID_SBER_PAY_YUKASSA -> PaymentMethod.YookassaSber
    PAYMENT_METHOD_ID_NEW_CARD -> PaymentMethod.NewCard
    PAYMENT_METHOD_ID_SBER_PAY -> PaymentMethod.SberPay
    else -> PaymentMethod.Card(id, "", null)
}

/**
 * `isChecked` is plain equality with `defaultPaymentMethod`, so a null default leaves every row
 * unchecked. Fixed methods take their label from `textRes` with null text. Card rows set `textRes`
 * to 0 and carry their label in `text`: `fullCardName` for cards and `pan` for SberPay bindings.
 * The `else` branch uses `orderRequestName` as the id, so that row maps back through
 * `toPaymentMethod` as a `Card`.
 */
@Suppress("CyclomaticComplexMethod")
fun PaymentMethod.toPickItem(defaultPaymentMethod: PaymentMethod?): PickItem {
    return when (this) {
        PaymentMethod.NewCard -> {
            PickItem(
                id = PAYMENT_METHOD_ID_NEW_CARD,
                iconRes = R.drawable.feature_checkout_payment_ic_card,
                textRes = R.string.feature_checkout_payment_method_card,
                text = null,
                isChecked = this == defaultPaymentMethod
            )
        }
        PaymentMethod.YookassaSbp -> {
            PickItem(
                id = PAYMENT_METHOD_ID_SBP_YUKASSA,
                iconRes = R.drawable.feature_checkout_payment_ic_sbp,
                textRes = R.string.feature_checkout_payment_method_sbp,
                text = null,
                isChecked = this == defaultPaymentMethod
            )
        }
        PaymentMethod.YookassaSber -> {
            PickItem(
                id = PAYMENT_METHOD_ID_SBER_PAY_YUKASSA,
                iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
                textRes = R.string.feature_checkout_payment_method_sber,
                text = null,
                isChecked = this == defaultPaymentMethod
            )
        }
        PaymentMethod.SberPay -> {
            PickItem(
                id = PAYMENT_METHOD_ID_SBER_PAY,
                iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
                textRes = R.string.feature_checkout_payment_method_sber,
                text = null,
                isChecked = this == defaultPaymentMethod
            )
        }
        is PaymentMethod.YookassaSberPayBindings -> PickItem(
            id = this.id,
            iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
            textRes = R.string.feature_checkout_payment_method_sber,
            text = this.pan,
            isChecked = this == defaultPaymentMethod
        )
        is PaymentMethod.YookassaSbpBindings -> PickItem(
            id = this.id,
            iconRes = R.drawable.feature_checkout_payment_ic_sbp,
            textRes = R.string.feature_checkout_payment_method_sbp,
            text = null,
            isChecked = this == defaultPaymentMethod
        )
        is PaymentMethod.Card -> PickItem(
            id = id,
            iconRes = brand.toIconResource(),
            textRes = 0,
            text = fullCardName,
            isChecked = this == defaultPaymentMethod
        )
        // The SingleUse/Bindings methods are not picked here; they keep their request name as id.
        else -> PickItem(
            id = orderRequestName,
            iconRes = icon(),
            textRes = 0,
            text = "",
            isChecked = this == defaultPaymentMethod
        )
    }
}

/**
 * Only the new-card and `sberPay` ids are excluded. The two `yookassa_*` constants and every
 * binding or card id return true, so "yookassa_sbp" counts as a card here.
 */
fun isPaymentMethodIdCard(paymentMethodId: String) =
    paymentMethodId != PAYMENT_METHOD_ID_NEW_CARD && paymentMethodId != PAYMENT_METHOD_ID_SBER_PAY

// Falls back to the default payment method (marked as checked) when nothing is checked
fun List<PickItem>.findSelected(item: PickItem?): PickItem? {
    // A checked row in the list wins. Otherwise every row and the hint item are converted to
    // methods for `findDefault`. The result is rebuilt with itself as default, so it comes back
    // checked. It is a new object, not a list element, so callers should match it by id.
    return find { it.isChecked } ?: findDefault(
        map { it.toPaymentMethod() },
        item?.toPaymentMethod()
    )?.let { it.toPickItem(defaultPaymentMethod = it) }
}
