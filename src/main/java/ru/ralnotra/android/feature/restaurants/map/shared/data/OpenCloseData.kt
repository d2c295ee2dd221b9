/*
 * Restaurant open state, its display text, and optional opening and closing times.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import ru.ralnotra.android.common.ui.IResourceString

data class OpenCloseData(
    val isOpened: Boolean,
    val textRes: IResourceString,
    val openTime: String?,
    val closeTime: String?
)
