/*
 * Describes a saved payment binding and turns card bindings into PaymentMethod.Card, mapping the
 * provider string onto a card brand.
 */
package ru.ralnotra.android.common.model.ordering

class CardBinding(
    val id: String?,
    val pan: String?,
    val provider: String?,
    val default: Boolean,
    val type: String
) {

    /**
     * Returns null unless type equals "card" and both id and pan are present; each elvis return
     * exits the whole function early.
     */
    fun toPaymentMethod(): PaymentMethod.Card? =
        if (type == BindingType.CARD.type) {
            PaymentMethod.Card(id ?: return null, pan ?: return null, provider.toCardBrand())
        } else {
            null
        }

    /**
     * Matches exact uppercase names only, so "Visa" or null gives a null brand.
     */
    private fun String?.toCardBrand(): PaymentMethod.Card.Brand? = when (this) {
        "VISA" -> PaymentMethod.Card.Brand.VISA
        "MASTERCARD" -> PaymentMethod.Card.Brand.MASTERCARD
        "MIR" -> PaymentMethod.Card.Brand.MIR
        "AMERICANEXPRESS" -> PaymentMethod.Card.Brand.AMERICANEXPRESS
        "CHINAUNIONPAY" -> PaymentMethod.Card.Brand.CHINAUNIONPAY
        "DINERSCLUB" -> PaymentMethod.Card.Brand.DINERSCLUB
        "DISCOVER" -> PaymentMethod.Card.Brand.DISCOVER
        "JCBINTERNATIONAL" -> PaymentMethod.Card.Brand.JCBINTERNATIONAL
        "MAESTRO" -> PaymentMethod.Card.Brand.MAESTRO
        "UEC" -> PaymentMethod.Card.Brand.UEC
        else -> null
    }
}
