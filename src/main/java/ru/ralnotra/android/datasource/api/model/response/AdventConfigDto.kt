/*
 * Holds advent settings that Gson reads from snake_case JSON keys; every field is nullable, so a
 * missing key leaves null.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class AdventConfigDto(
    @SerializedName("advent_id")
    val id: Long?,
    @SerializedName("advent_teaser_ts")
    val teaserTimestamp: Long?,
    @SerializedName("advent_start_ts")
    val startTimestamp: Long?,
    @SerializedName("advent_end_ts")
    val endTimestamp: Long?,
    @SerializedName("rules_link")
    val rulesLink: String?
)
