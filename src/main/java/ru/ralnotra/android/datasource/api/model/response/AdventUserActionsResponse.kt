/*
 * Reads only the user_actions key into a nullable day offer id.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventUserActionsResponse(
    @SerializedName("user_actions")
    val selectedDayOfferId: Int?
)
