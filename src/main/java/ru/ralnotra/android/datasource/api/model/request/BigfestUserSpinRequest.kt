/*
 * Request body with one channel type, sent as channel_type. equals, hashCode and toString all come
 * from that string alone, so equal strings give equal objects with the same hash.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class BigfestUserSpinRequest(
    @SerializedName("channel_type")
    private val channelType: String
) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is BigfestUserSpinRequest -> false
        channelType != other.channelType -> false
        else -> true
    }

    override fun hashCode() = channelType.hashCode()

    override fun toString() = "BigfestUserSpinRequest(channelType=$channelType)"
}
