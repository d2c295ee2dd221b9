/*
 * Pairs a resource-backed caption with a drawable resource id.
 */
package ru.ralnotra.android.feature.ordering.orders

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.ui.IResourceString

data class PickupDetails(
    val text: IResourceString, @DrawableRes val icon: Int
)
