package ru.ralnotra.android.common.model.restaurants

import java.io.Serializable

/**
 * A route's start or end point for the navigation apps, carried inside the serializable
 * NavigationAppsData.
 */
data class NavigationPoint(
    val lat: Double,
    val lon: Double
) : Serializable
