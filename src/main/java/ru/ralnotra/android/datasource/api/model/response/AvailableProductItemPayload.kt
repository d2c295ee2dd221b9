/*
 * Pairs an optional position with an optional title for one product item.
 */
package ru.ralnotra.android.datasource.api.model.response

data class AvailableProductItemPayload(
    val position: Int?,
    val title: String?
)
