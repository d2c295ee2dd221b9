package ru.evtatia.sdk.guiCompose.views.navigation

import androidx.annotation.DrawableRes

/**
 * The class that holds data for an element in the bottom navigation view
 * You need to use this class to create a list of data for bottom navigation view
 *
 * @property text:String The text shown at the navigation item.
 * @property imageId:DrawableRes An integer representation of the resource identifier for image
 * @property route [String] The navigation route information
 * @property hasBadge [Boolean] Show badge indicating navigation item has notifications
 */
public data class BottomNavItem(
    public val text: String,
    @DrawableRes public val imageId: Int,
    public val route: String,
    public val hasBadge: Boolean = false
)
