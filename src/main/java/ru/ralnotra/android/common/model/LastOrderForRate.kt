package ru.ralnotra.android.common.model

import com.google.gson.annotations.SerializedName

/**
 * The only field carries the key last_order_for_rate through SerializedName.
 */
data class LastOrderForRate(
    @field:SerializedName("last_order_for_rate")
    var orderFeedbackDomain: OrderFeedbackDomain
)
