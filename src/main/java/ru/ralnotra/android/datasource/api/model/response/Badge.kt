package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Not a data class: equality is by reference, never by field values.
 */
internal class Badge(
    val id: String?,
    val position: String?,
    @bwf("bg_color")
    val bgColor: String?,
    @bwf("text_color")
    val textColor: String?,
    val text: String?
)
