/*
 * Combines back navigation and opening navigation apps into one navigator for the restaurant map
 * screen.
 */
package ru.ralnotra.android.feature.ordering.checkout.map

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

interface RestaurantOnMapNavigator : BackNavigator, NavigationAppsNavigator
