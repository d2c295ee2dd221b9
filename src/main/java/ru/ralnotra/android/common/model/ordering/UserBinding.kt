/*
 * Holds one stored payment binding and turns it into a PaymentMethod through toPaymentMethod. That
 * method maps the type string to a BindingType, then builds the matching PaymentMethod subtype
 * from id, pan, provider and bank. It returns null for an unknown type, a missing pan, or a bank
 * app other than sberbank. equals, hashCode and toString cover all seven fields, and default is
 * the only one readable outside the class.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.annotations.SerializedName

/**
 * Платежный токен.
 */
class UserBinding {

    private var id: String? = null
    private var pan: String? = null
    private var provider: String? = null
    var default: Boolean? = null
        private set
    private var type: String? = null
    private var bank: String? = null

    /**
     * Gson reads this flag from the JSON key is_charity_available.
     */
    @SerializedName("is_charity_available")
    private var isCharityAvailable: Boolean? = null

    /**
     * Example: type "card", id "t1", pan "**** 1234", provider "VISA" and no charity flag give
     * CardBindings("t1", "**** 1234", VISA, false).
     */
    fun toPaymentMethod(): PaymentMethod? {
        // A missing charity flag counts as false for every binding kind.
        val isCharityAvailable = isCharityAvailable ?: false
        val bindingType = when (type) {
            "card" -> BindingType.CARD
            "sbp" -> BindingType.SBP
            "bank_app" -> BindingType.BANK_APP
            else -> null
        }
        return when (bindingType) {
            BindingType.CARD -> {
                // id!! throws NullPointerException when id is null, and it runs before the pan
                // check, so a missing id fails before a missing pan could return null.
                val token = id!!
                val maskedPan = pan ?: return null
                // An unknown or null provider gives a null brand, but the card binding is still
                // returned.
                val brand = when (provider) {
                    "MASTERCARD" -> PaymentMethod.CardBindings.Brand.MASTERCARD
                    "DINERSCLUB" -> PaymentMethod.CardBindings.Brand.DINERSCLUB
                    "MIR" -> PaymentMethod.CardBindings.Brand.MIR
                    "UEC" -> PaymentMethod.CardBindings.Brand.UEC
                    "VISA" -> PaymentMethod.CardBindings.Brand.VISA
                    "AMERICANEXPRESS" -> PaymentMethod.CardBindings.Brand.AMERICANEXPRESS
                    "JCBINTERNATIONAL" -> PaymentMethod.CardBindings.Brand.JCBINTERNATIONAL
                    "CHINAUNIONPAY" -> PaymentMethod.CardBindings.Brand.CHINAUNIONPAY
                    "DISCOVER" -> PaymentMethod.CardBindings.Brand.DISCOVER
                    "MAESTRO" -> PaymentMethod.CardBindings.Brand.MAESTRO
                    else -> null
                }
                PaymentMethod.CardBindings(
                    token,
                    maskedPan,
                    brand,
                    isCharityAvailable
                )
            }
            BindingType.SBP -> {
                val token = id!!
                // A missing bank becomes an empty string instead of dropping the SBP binding.
                val mbrId = bank ?: ""
                PaymentMethod.SbpBindings(token, mbrId, isCharityAvailable)
            }
            BindingType.BANK_APP -> {
                // Only the exact lowercase value "sberbank" yields a binding; any other bank app
                // gives null.
                if (bank == "sberbank") {
                    val token = id!!
                    val maskedPan = pan ?: return null
                    PaymentMethod.SberPayBindings(token, maskedPan, isCharityAvailable)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBinding) return false
        if (id != other.id) return false
        if (pan != other.pan) return false
        if (provider != other.provider) return false
        if (default != other.default) return false
        if (type != other.type) return false
        if (bank != other.bank) return false
        if (isCharityAvailable != other.isCharityAvailable) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, which matches the explicit
        // ?: 0 used for the other fields, so equal objects hash alike.
        var result = id.hashCode()
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (bank?.hashCode() ?: 0)
        result = 31 * result + (isCharityAvailable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserBinding(" +
                "id=$id, " +
                "pan=$pan, " +
                "provider=$provider, " +
                "default=$default, " +
                "type=$type, " +
                "bank=$bank, " +
                "isCharityAvailable=$isCharityAvailable" +
                ")"
    }

}
