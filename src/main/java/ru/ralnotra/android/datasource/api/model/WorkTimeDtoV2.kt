package ru.ralnotra.android.datasource.api.model

import unnamed.Alias

/**
 * Unlike WorkTimeDto, open and close are required here, there is no name, and both stay raw
 * strings.
 */
class WorkTimeDtoV2(
    @Alias("close")
    val close: String,
    @Alias("open")
    val open: String
)
