/*
 * Wraps just the user_actions list, with no templates, and leaves it null when that key is absent.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestDistributionPayload(
    @SerializedName("user_actions")
    val userActions: List<BigfestUserActionDto>?
)
