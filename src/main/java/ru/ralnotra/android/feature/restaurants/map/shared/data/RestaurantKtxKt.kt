/*
 * Builds the "open till" or "closed till" text for a restaurant. It reads one WorkingHours value
 * merged across all halls and the restaurant's open-now flag. A set flag leads to the close time,
 * a clear flag to the open time, and null comes back when the needed time is missing.
 */
@file:JvmName("RestaurantKtxKt")

package ru.ralnotra.android.feature.restaurants.map.shared.data

import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.WorkingHours
import ru.ralnotra.android.common.model.restaurants.getWorkingHoursForAllHalls
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.restaurants.map.shared.R

fun RestaurantExt.getOpenedOrClosedTill(): IResourceString? {
    return this.getOpenedOrClosedTillData()?.textRes
}

fun RestaurantExt.getOpenedOrClosedTillData(): OpenCloseData? {
    val workingHoursForToday: WorkingHours = this.workingHours.getWorkingHoursForAllHalls()
    return getOpenedOrClosedTillData(workingHoursForToday)
}

fun RestaurantExt.getOpenedOrClosedTillData(workingHours: WorkingHours): OpenCloseData? {
    // 2048 is the "open now" service flag
    val isOpen = this.hasExtraFlags(2048)
    val closeTime = workingHours.close
    val openTime = workingHours.open
    // A set flag with close "23:00" yields open=true and the open_till text. A clear flag with a
    // null open time falls to else and returns null.
    return when {
        isOpen && closeTime != null -> OpenCloseData(true, ResourceString(R.string.feature_restaurants_map_open_till, closeTime), openTime = openTime, closeTime = closeTime)
        !isOpen && openTime != null -> OpenCloseData(false, ResourceString(R.string.feature_restaurants_map_close_till, openTime), openTime = openTime, closeTime = closeTime)
        else -> null
    }
}
