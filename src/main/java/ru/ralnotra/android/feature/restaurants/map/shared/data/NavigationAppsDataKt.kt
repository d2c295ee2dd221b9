/*
 * Collects the navigation apps installed on this device, in enum declaration order, into a new
 * ArrayList.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import android.content.Context

fun Context.getAvailableApps(): ArrayList<NavigationAppsData.NavigationApps> {
    val list = NavigationAppsData.NavigationApps.values()
        .filter { it.isInstalled(this) }
    return ArrayList(list)
}
