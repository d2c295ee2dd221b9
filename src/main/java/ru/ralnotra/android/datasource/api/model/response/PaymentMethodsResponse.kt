/*
 * Groups single-use payment methods and saved user bindings from one response, read from the JSON
 * keys payment_methods and bindings.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.ordering.SingleUsePaymentMethod
import ru.ralnotra.android.common.model.ordering.UserBinding
import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse(

    @SerializedName("payment_methods")
    val paymentMethods: List<SingleUsePaymentMethod>,

    @SerializedName("bindings")
    val bindings: List<UserBinding>
)
