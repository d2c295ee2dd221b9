/*
 * Wraps the list of open and close time pairs for one weekday.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class WorkInterval(
    @SerializedName("work_intervals")
    val workIntervals: List<WorkTimeDtoV2>
)
