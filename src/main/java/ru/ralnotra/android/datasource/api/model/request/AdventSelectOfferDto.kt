/*
 * Sends a channel type under the JSON key channel_type. Equality and the hash rest on that single
 * string, so two instances match exactly when their channel types do.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class AdventSelectOfferDto(
    @SerializedName("channel_type")
    private val channelType: String
) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AdventSelectOfferDto -> false
        channelType != other.channelType -> false
        else -> true
    }

    override fun hashCode() = channelType.hashCode()

    override fun toString() = "AdventSelectOfferDto(channelType=$channelType)"
}
