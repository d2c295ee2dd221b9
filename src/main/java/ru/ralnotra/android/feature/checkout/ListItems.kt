/*
 * Maps a PaymentMethod to the OrderingPaymentMethodItem rendered in the checkout list, keeping the
 * source as origin and taking selection from the caller. Stored methods keep their own id, show
 * number, bank or pan as plain text and are deletable, which gates the long press in the adapter
 * delegate. Singleton methods get literal ids, resource titles and no deletion. Any other subtype
 * falls to else, using orderRequestName, icon() and an empty title.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.checkout.shared.R

/**
 * Exhaustive over the Card/NewCard/Yookassa methods; the SingleUse/Bindings methods share the last branch.
 */
fun PaymentMethod.toPaymentItem(
    isSelected: Boolean
): OrderingPaymentMethodItem = when (this) {
    is PaymentMethod.Card -> OrderingPaymentMethodItem(
        id = id,
        iconRes = brand.toIconResource(),
        title = PlainString(number),
        isSelected = isSelected,
        canBeDeleted = true,
        origin = this
    )
    is PaymentMethod.YookassaSbpBindings -> OrderingPaymentMethodItem(
        id = id,
        iconRes = R.drawable.feature_checkout_payment_ic_sbp,
        title = PlainString(bank),
        isSelected = isSelected,
        canBeDeleted = true,
        origin = this
    )
    is PaymentMethod.YookassaSberPayBindings -> OrderingPaymentMethodItem(
        id = id,
        iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
        title = PlainString(pan),
        isSelected = isSelected,
        canBeDeleted = true,
        origin = this
    )
    // Matched with equality rather than an is check, like the branches below; the id is a fixed
    // literal.
    PaymentMethod.NewCard -> OrderingPaymentMethodItem(
        id = "new_card",
        iconRes = R.drawable.feature_checkout_payment_ic_card,
        title = ResourceString(R.string.feature_checkout_payment_method_card_short),
        isSelected = isSelected,
        canBeDeleted = false,
        origin = this
    )
    // Reuses the SberPay bindings icon, but gets a resource title and cannot be deleted.
    PaymentMethod.SberPay -> OrderingPaymentMethodItem(
        id = "sberPay",
        iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
        title = ResourceString(R.string.feature_checkout_payment_method_sber),
        isSelected = isSelected,
        canBeDeleted = false,
        origin = this
    )
    // Same icon as YookassaSbpBindings, but a resource title instead of the bank name.
    PaymentMethod.YookassaSbp -> OrderingPaymentMethodItem(
        id = "yookassa_sbp",
        iconRes = R.drawable.feature_checkout_payment_ic_sbp,
        title = ResourceString(R.string.feature_checkout_payment_method_sbp),
        isSelected = isSelected,
        canBeDeleted = false,
        origin = this
    )
    // Shares icon and title string with SberPay, so only id and origin distinguish the two items.
    PaymentMethod.YookassaSber -> OrderingPaymentMethodItem(
        id = "yookassa_sber",
        iconRes = R.drawable.feature_checkout_payment_ic_sberpay,
        title = ResourceString(R.string.feature_checkout_payment_method_sber),
        isSelected = isSelected,
        canBeDeleted = false,
        origin = this
    )
    // The SingleUse/Bindings methods are listed by PaymentMethodsMediator, not by this list.
    else -> OrderingPaymentMethodItem(
        id = orderRequestName,
        iconRes = icon(),
        title = PlainString(""),
        isSelected = isSelected,
        canBeDeleted = false,
        origin = this
    )
}
