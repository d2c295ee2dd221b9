/*
 * Gson-filled result of a payment method change; callers can read the public fields but only
 * deserialization sets them, and postBackUrl comes from the payment_url key.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.annotations.SerializedName

class ChangePaymentMethodResponse {
    @SerializedName("confirmation_url")
    var confirmationUrl: String? = null
        private set
    @SerializedName("invoice_id")
    var invoiceId: String? = null
        private set
    /**
     * method and paymentService are filled in but cannot be read from outside.
     */
    private var method: String? = null
    @SerializedName("payment_service")
    private var paymentService: String? = null
    @SerializedName("payment_url")
    var postBackUrl: String? = null
        private set
}
