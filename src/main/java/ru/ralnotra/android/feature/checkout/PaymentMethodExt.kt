/*
 * Maps payment methods to the drawable ids of their icons, and picks a default method from a list.
 * For a saved card, the icon lookup goes through the card's brand. Unknown brands get the generic
 * card icon. The default picker tries an ordered chain of searches and returns the first match, or
 * null if none matches.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.feature.checkout.shared.R

/**
 *  Связывает иконку с типом метода оплаты
 *  @receiver бренд метода оплаты
 */
fun PaymentMethod.Card.Brand?.toIconResource(): Int {
    // The receiver is nullable, so a missing brand takes the else branch. So does any brand not
    // listed here. For example, null or an unlisted brand both give the generic card icon, the
    // same one used for NewCard.
    return when (this) {
        PaymentMethod.Card.Brand.MASTERCARD -> R.drawable.feature_checkout_payment_ic_mastercard
        PaymentMethod.Card.Brand.VISA -> R.drawable.feature_checkout_payment_ic_visa
        PaymentMethod.Card.Brand.MIR -> R.drawable.feature_checkout_payment_ic_mir
        PaymentMethod.Card.Brand.DINERSCLUB -> R.drawable.feature_checkout_payment_ic_diners_club
        PaymentMethod.Card.Brand.JCBINTERNATIONAL -> R.drawable.feature_checkout_payment_ic_jcb_international
        PaymentMethod.Card.Brand.DISCOVER -> R.drawable.feature_ordering_payment_ic_discover
        PaymentMethod.Card.Brand.AMERICANEXPRESS -> R.drawable.feature_checkout_payment_ic_american_express
        PaymentMethod.Card.Brand.MAESTRO -> R.drawable.feature_checkout_payment_ic_maestro
        PaymentMethod.Card.Brand.CHINAUNIONPAY -> R.drawable.feature_checkout_payment_ic_china_union_pay
        PaymentMethod.Card.Brand.UEC -> R.drawable.feature_checkout_payment_ic_uec
        else -> R.drawable.feature_checkout_payment_ic_card
    }
}

/**
 *  Связывает иконку с методом оплаты
 */
fun PaymentMethod.icon(): Int {
    // This when is used as an expression and has no else branch. The compiler therefore requires
    // every PaymentMethod subtype to be covered. Adding a new subtype stops the build until it
    // gets a branch here.
    return when (this) {
        is PaymentMethod.Card -> brand.toIconResource()
        // The branches without is compare by equality against single values. The is branches match
        // whole subtypes, whatever data an instance holds. Several distinct methods share the
        // card, SBP or SberPay icon.
        PaymentMethod.NewCard -> R.drawable.feature_checkout_payment_ic_card
        PaymentMethod.SberPay -> R.drawable.feature_checkout_payment_ic_sberpay
        PaymentMethod.YookassaSber -> R.drawable.feature_checkout_payment_ic_sberpay
        PaymentMethod.YookassaSbp -> R.drawable.feature_checkout_payment_ic_sbp
        is PaymentMethod.YookassaSbpBindings -> R.drawable.feature_checkout_payment_ic_sbp
        is PaymentMethod.YookassaSberPayBindings -> R.drawable.feature_checkout_payment_ic_sberpay
        is PaymentMethod.CardBindings, is PaymentMethod.CardSingleUse -> R.drawable.feature_checkout_payment_ic_card
        is PaymentMethod.SbpBindings, is PaymentMethod.SbpSingleUse -> R.drawable.feature_checkout_payment_ic_sbp
        is PaymentMethod.SberPayBindings, is PaymentMethod.SberPaySingleUse -> R.drawable.feature_checkout_payment_ic_sberpay
    }
}

/**
 * Функция, выбирает метод оплаты по поиоритетам методов в следующем поредке:
 * метод оплаты [method] (текущий метод) -> метод оплаты банковская карта [PaymentMethod.Card] ->
 * новая карта [PaymentMethod.NewCard] -> yookassa sbp -> sberpay
 */
fun Iterable<PaymentMethod>.findDefault(method: PaymentMethod?): PaymentMethod? =
    find { it == method }
        ?: find { it is PaymentMethod.Card }
        ?: find { it == PaymentMethod.NewCard }
        ?: find { it is PaymentMethod.YookassaSbpBindings }
        ?: find { it is PaymentMethod.YookassaSberPayBindings }
