/*
 * Joins map navigation and back navigation into one contract for the address map.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.MapNavigator

interface AddressMapNavigator : MapNavigator, BackNavigator
