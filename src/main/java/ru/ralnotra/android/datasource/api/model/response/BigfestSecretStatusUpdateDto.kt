/*
 * Request body carrying only channel_type, serialized from a private field.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class BigfestSecretStatusUpdateDto(
    @SerializedName("channel_type")
    private val channelType: String?
)
