/*
 * Holds pickup-option flags: the first five are non-null, while nightWindow, dff and locker are
 * nullable.
 */
package ru.ralnotra.android.datasource.api.model

data class WayOfGetDto(
    val inStoreEatIn: Boolean,
    val inStoreTakeAway: Boolean,
    val curbside: Boolean,
    val mcauto: Boolean,
    val tableService: Boolean,
    val nightWindow: Boolean?,
    val dff: Boolean?,
    val locker: Boolean?
)
