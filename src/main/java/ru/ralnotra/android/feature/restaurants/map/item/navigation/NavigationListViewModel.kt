/*
 * View model with no state or logic, created through its empty injected constructor.
 */
package ru.ralnotra.android.feature.restaurants.map.item.navigation

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class NavigationListViewModel @Inject constructor(): ViewModel()
