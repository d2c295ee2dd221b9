/*
 * Request body that Gson writes as template_id and channel_type; both fields are private, so
 * nothing but serialization reads them.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

class BigfestDailyOptionSelectDto(
    @SerializedName("template_id")
    private val templateId: Int,
    @SerializedName("channel_type")
    private val channelType: String?
)
