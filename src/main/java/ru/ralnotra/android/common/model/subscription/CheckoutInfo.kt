/*
 * Holds payment data for a subscription checkout: the payment method, an optional label, the
 * price, optional bonuses and a conditions link. It also nests a serializable card record and a
 * Gson-mapped payment method enum.
 */
package ru.ralnotra.android.common.model.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo

data class CheckoutInfo(
        val paymentMethodInfo: PaymentMethodInfo,
        val label: String?,
        val price: Int,
        val bonuses: Int?,
        val conditions: Link?
){
    data class Card(val id: String,
                    val name: String,
                    val active: Boolean) : Serializable

    enum class Method {
        @SerializedName("card")
        CARD
    }
}
