package ru.ralnotra.android.feature.restaurants.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Top-level holders shared by every screen in this process; a value posted here stays until it is
 * replaced.
 */
val _liveRestaurant = MutableLiveData<Event<RestaurantShort?>>()
/** Writers post null for "no restaurant chosen" (back out of the list); readers take the stream as their own type. */
@Suppress("UNCHECKED_CAST")
internal val liveRestaurant: LiveData<Event<RestaurantShort>> = _liveRestaurant as LiveData<Event<RestaurantShort>>

val _liveRestaurantDialogResult = MutableLiveData<Event<RestaurantDialogResult>>()
internal val liveRestaurantDialogResult: LiveData<Event<RestaurantDialogResult>> = _liveRestaurantDialogResult
