/*
 * Process-wide LiveData channels for promo-code results and city or restaurant selection
 * navigation. Code posts to the underscore-prefixed mutable values, and observers read their
 * read-only twins.
 */
package ru.ralnotra.android.feature.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.Event

val _livePromoCodeResult = MutableLiveData<Event<Pair<String, Boolean>>>()
/**
 * This is the same object as the mutable value above, exposed only as LiveData.
 */
val livePromoCodeResult: LiveData<Event<Pair<String, Boolean>>> = _livePromoCodeResult

val _livePromoCodeRestaurantSelectNavEvent = MutableLiveData<Event<Unit>>()
val livePromoCodeRestaurantSelectNavEvent: LiveData<Event<Unit>> = _livePromoCodeRestaurantSelectNavEvent

val _livePromoCodeCitySelectNavEvent = MutableLiveData<Event<Unit>>()
val livePromoCodeCitySelectNavEvent: LiveData<Event<Unit>> = _livePromoCodeCitySelectNavEvent
