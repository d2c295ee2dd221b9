/*
 * Module-wide holder of the selected city restaurant, starting as null.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

internal val selectedCityRestaurant = MutableLiveData<CityRestaurant?>(null)
