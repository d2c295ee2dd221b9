/*
 * Maps each weekday JSON key to a WorkInterval. Each WorkInterval holds a work_intervals list of
 * open and close strings, so one day can carry several intervals.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class Schedule(
    @SerializedName("friday")
    val friday: WorkInterval,
    @SerializedName("monday")
    val monday: WorkInterval,
    @SerializedName("saturday")
    val saturday: WorkInterval,
    @SerializedName("sunday")
    val sunday: WorkInterval,
    @SerializedName("thursday")
    val thursday: WorkInterval,
    @SerializedName("tuesday")
    val tuesday: WorkInterval,
    @SerializedName("wednesday")
    val wednesday: WorkInterval
)
