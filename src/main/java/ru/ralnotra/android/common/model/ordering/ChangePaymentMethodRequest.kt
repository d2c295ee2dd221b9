package ru.ralnotra.android.common.model.ordering

import unnamed.Alias

/**
 * Only orderId and versionPos are required; every payment detail may be null.
 */
data class ChangePaymentMethodRequest(
    @Alias("order_id")
    val orderId: String,
    @Alias("version_pos")
    val versionPos: Int,
    val method: String?,
    val token: String?,
    @Alias("binding_id")
    val bindingId: String?,
    @Alias("save_payment_data")
    val savePaymentMethod: Boolean?
)
