/*
 * Holds one single-use payment option as read by Gson from JSON. toPaymentMethod turns the raw
 * method and service strings into a PaymentMethod domain object and defaults missing flags to
 * false. equals, hashCode and toString cover all ten fields. The two lateinit strings must be set
 * before any of these methods run.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.annotations.SerializedName

class SingleUsePaymentMethod {

    @SerializedName("payment_method")
    lateinit var paymentMethod: String

    @SerializedName("payment_service")
    lateinit var paymentService: String

    @SerializedName("is_charity_available")
    var isCharityAvailable: Boolean? = null

    @SerializedName("is_available_to_save")
    var isAvailableToSave: Boolean? = null

    @SerializedName("default_is_saved")
    var defaultIsSaved: Boolean? = null

    /**
     * Has no SerializedName, so under Gson's default naming its JSON key is the field name itself.
     */
    var default: Boolean? = null

    @SerializedName("is_saved")
    var isSaved: Boolean? = null

    @SerializedName("confirmation_url")
    var confirmationUrl: String? = null

    @SerializedName("invoice_id")
    var invoiceId: String? = null

    @SerializedName("postback_url")
    var postBackUrl: String? = null

    /**
     * Compares every field, including default, isSaved, confirmationUrl, invoiceId and
     * postBackUrl, which toPaymentMethod does not use. Two objects that map to the same domain
     * value can therefore still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleUsePaymentMethod) return false

        if (paymentMethod != other.paymentMethod) return false
        if (paymentService != other.paymentService) return false
        if (isCharityAvailable != other.isCharityAvailable) return false
        if (isAvailableToSave != other.isAvailableToSave) return false
        if (defaultIsSaved != other.defaultIsSaved) return false
        if (default != other.default) return false
        if (isSaved != other.isSaved) return false
        if (confirmationUrl != other.confirmationUrl) return false
        if (invoiceId != other.invoiceId) return false
        if (postBackUrl != other.postBackUrl) return false

        return true
    }

    /**
     * [SingleUsePaymentMethod]: Преобразование payment_method и payment_service на доменные типы
     *
     */
    fun toPaymentMethod(): PaymentMethod? {
        // An unrecognised service does not stop the mapping. For example, "yookassa" gives
        // YOOKASSA, but "foo" gives a null service that is passed on with a valid method.
        val paymentServiceValue = when (paymentService) {
            "sber_legacy" -> PaymentService.SBER_LEGACY
            "yookassa" -> PaymentService.YOOKASSA
            "sber_direct" -> PaymentService.SBER_DIRECT
            else -> null
        }

        // Null flags become false, so the domain constructors always receive non-null booleans.
        val isCharityAvailableValue = isCharityAvailable ?: false
        val isAvailableToSaveValue = isAvailableToSave ?: false
        val defaultIsSavedValue = defaultIsSaved ?: false

        // Matching is exact and case-sensitive: "sberPay" maps, but "sberpay" or any other string
        // makes the whole result null.
        return when (paymentMethod) {
            "card" -> PaymentMethod.CardSingleUse(
                paymentService = paymentServiceValue,
                isCharityAvailable = isCharityAvailableValue,
                isAvailableToSave = isAvailableToSaveValue,
                defaultIsSaved = defaultIsSavedValue
            )

            "sbp" -> PaymentMethod.SbpSingleUse(
                paymentService = paymentServiceValue,
                isCharityAvailable = isCharityAvailableValue,
                isAvailableToSave = isAvailableToSaveValue,
                defaultIsSaved = defaultIsSavedValue
            )

            "sberPay" -> PaymentMethod.SberPaySingleUse(
                paymentService = paymentServiceValue,
                isCharityAvailable = isCharityAvailableValue,
                isAvailableToSave = isAvailableToSaveValue,
                defaultIsSaved = defaultIsSavedValue
            )

            else -> null
        }
    }

    /**
     * Folds the same fields as equals with the 31-multiplier pattern, and a null field adds 0, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = paymentMethod.hashCode()
        result = 31 * result + paymentService.hashCode()
        result = 31 * result + (isCharityAvailable?.hashCode() ?: 0)
        result = 31 * result + (isAvailableToSave?.hashCode() ?: 0)
        result = 31 * result + (defaultIsSaved?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + (isSaved?.hashCode() ?: 0)
        result = 31 * result + (confirmationUrl?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (postBackUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SingleUsePaymentMethod(paymentMethod=$paymentMethod, paymentService=$paymentService, isCharityAvailable=$isCharityAvailable, isAvailableToSave=$isAvailableToSave, defaultIsSaved=$defaultIsSaved, default=$default, isSaved=$isSaved, confirmationUrl=$confirmationUrl, invoiceId=$invoiceId, postBackUrl=$postBackUrl)"
    }

}
