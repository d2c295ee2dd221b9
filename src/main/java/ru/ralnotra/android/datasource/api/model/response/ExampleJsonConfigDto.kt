package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class ExampleJsonConfigDto(
    @Alias("title")
    val title: String? = null,
    @Alias("enabled")
    val enabled: Boolean? = null,
    @Alias("limit")
    val limit: Int? = null
)
