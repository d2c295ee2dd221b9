/*
 * Shared LiveData that animateProductToCart sets each time an animation begins, exposed read-only
 * as cartItemAnimationEvent.
 */
package ru.ralnotra.android.feature.ordering.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _cartItemAnimationEvent = MutableLiveData<Event<Unit>>()

val cartItemAnimationEvent: LiveData<Event<Unit>>
    get() = _cartItemAnimationEvent
