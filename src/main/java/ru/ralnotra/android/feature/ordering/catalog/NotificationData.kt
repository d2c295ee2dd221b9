/*
 * Pairs a drawable resource id for an icon with a resource-backed message.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.annotation.DrawableRes

import ru.ralnotra.android.common.ui.IResourceString

internal data class NotificationData(
    @DrawableRes val icon: Int,
    val message: IResourceString
)
