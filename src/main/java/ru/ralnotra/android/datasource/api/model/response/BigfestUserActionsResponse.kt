/*
 * Gson model wrapping the nullable list of distribution actions read from user_actions.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestUserActionsResponse(
    @SerializedName("user_actions") val userActions: List<BigfestDistributionActionsResponse>?
)
