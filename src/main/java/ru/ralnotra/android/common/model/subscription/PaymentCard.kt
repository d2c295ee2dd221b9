/*
 * A payment card is either one already saved as a payment method or the choice to add a new card.
 */
package ru.ralnotra.android.common.model.subscription

import ru.ralnotra.android.common.model.ordering.PaymentMethod

sealed class PaymentCard {
    class Existing(val data: PaymentMethod.Card) : PaymentCard()
    object New : PaymentCard()
}
