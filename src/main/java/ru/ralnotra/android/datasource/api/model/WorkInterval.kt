package ru.ralnotra.android.datasource.api.model

import unnamed.Alias

/**
 * The list is non-null but may be empty; each entry holds one open/close pair.
 */
class WorkInterval(
    @Alias("work_intervals")
    val workIntervals: List<WorkTimeDtoV2>
)
