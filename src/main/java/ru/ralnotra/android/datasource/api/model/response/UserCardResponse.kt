/*
 * Gson fills the payment service name and the card binding list from payment_service and cards,
 * and either may be null.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.ordering.CardBinding

data class UserCardResponse(
    @SerializedName("payment_service")
    val paymentService: String?,
    @SerializedName("cards")
    val cardBindings: List<CardBinding>?
)
