/*
 * Gson request body for changing an order's payment method; @SerializedName supplies the
 * snake_case keys, and method, token, binding and save-flag may be null.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.annotations.SerializedName

data class ChangePaymentMethodRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("version_pos")
    val versionPos: Int,
    val method: String?,
    val token: String?,
    @SerializedName("binding_id")
    val bindingId: String?,
    @SerializedName("save_payment_data")
    val savePaymentMethod: Boolean?
)
