/*
 * Holds a top-level promo code apply event: callers write the mutable backing, observers see only
 * the read-only view.
 */
package ru.ralnotra.android.feature.ordering.catalog.promocode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.coupling.Event

val _liveInputPromoCodeApplyClickEvent = MutableLiveData<Event<String>>()
val liveInputPromoCodeApplyClickEvent: LiveData<Event<String>> = _liveInputPromoCodeApplyClickEvent
