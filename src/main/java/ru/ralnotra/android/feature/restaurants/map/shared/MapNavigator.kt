/*
 * Settings screens that the map fragment opens for location permission and location provider.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

interface MapNavigator {

    fun goToAppSettings()

    fun goToLocationSystemSettings()
}
