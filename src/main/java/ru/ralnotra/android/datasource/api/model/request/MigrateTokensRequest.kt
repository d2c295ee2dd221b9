/*
 * Sends an optional push token under the JSON key push_token.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class MigrateTokensRequest(
    @SerializedName("push_token")
    private val pushToken: String?
)
