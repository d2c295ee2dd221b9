package ru.ralnotra.android.common.model.ordering

import unnamed.Alias

/**
 * Callers can read these values but never set them.
 */
class ChangePaymentMethodResponse {
    @Alias("confirmation_url")
    var confirmationUrl: String? = null
        private set
    @Alias("invoice_id")
    var invoiceId: String? = null
        private set
    private var method: String? = null
    @Alias("payment_service")
    private var paymentService: String? = null
    /**
     * The payment_url key is exposed as postBackUrl.
     */
    @Alias("payment_url")
    var postBackUrl: String? = null
        private set
}
