/*
 * Request body that Gson writes as template_id and channel_type; the Kotlin name id differs from
 * its JSON key.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class BigfestSecretOfferSelectDto(
    @SerializedName("template_id")
    private val id: Int,
    @SerializedName("channel_type")
    private val channelType: String?
)
