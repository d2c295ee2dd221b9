/*
 * Opening and closing times kept as nullable strings, with no parsing or checks here.
 */
package ru.ralnotra.android.common.model.restaurants

data class WorkingHours(
    val open: String?,
    val close: String?
)
