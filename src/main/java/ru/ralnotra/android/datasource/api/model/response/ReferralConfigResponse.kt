/*
 * Wraps a single ConfigResponse object read from the JSON key config.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class ReferralConfigResponse(

    @SerializedName("config")
    val config: ConfigResponse
)
