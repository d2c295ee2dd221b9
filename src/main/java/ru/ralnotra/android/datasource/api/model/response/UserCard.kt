/*
 * Turns a user card from the API into a PaymentMethod.Card, translating the provider string into a
 * card brand.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.ordering.PaymentMethod

class UserCard(
    val id: String?,
    val pan: String?,
    val provider: String?,
    val default: Boolean
) {
    /**
     * Returns null instead of throwing when id or pan is null: the elvis return leaves the
     * function before any Card is built.
     */
    fun toPaymentMethod(): PaymentMethod.Card? {
        return PaymentMethod.Card(
            id = id ?: return null,
            number = pan ?: return null,
            brand = toCardBrand(provider)
        )
    }

    /**
     * Matches exact upper-case names only, so "Visa" or an unknown provider gives a null brand
     * without dropping the card.
     */
    private fun toCardBrand(value: String?): PaymentMethod.Card.Brand? {
        return when (value) {
            "MASTERCARD" -> PaymentMethod.Card.Brand.MASTERCARD
            "DINERSCLUB" -> PaymentMethod.Card.Brand.DINERSCLUB
            "MIR" -> PaymentMethod.Card.Brand.MIR
            "UEC" -> PaymentMethod.Card.Brand.UEC
            "VISA" -> PaymentMethod.Card.Brand.VISA
            "AMERICANEXPRESS" -> PaymentMethod.Card.Brand.AMERICANEXPRESS
            "JCBINTERNATIONAL" -> PaymentMethod.Card.Brand.JCBINTERNATIONAL
            "CHINAUNIONPAY" -> PaymentMethod.Card.Brand.CHINAUNIONPAY
            "DISCOVER" -> PaymentMethod.Card.Brand.DISCOVER
            "MAESTRO" -> PaymentMethod.Card.Brand.MAESTRO
            else -> null
        }
    }
}
