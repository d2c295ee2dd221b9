/*
 * Sends one campaign id under the JSON key campaign_id.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class GameSessionRequest(
    @SerializedName("campaign_id")
    private val campaignId: String
)
