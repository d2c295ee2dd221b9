/*
 * Gson-mapped response that reads the award identifier from the award_id key.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AwardResponse(

    @SerializedName("award_id")
    val awardId: String?
)
