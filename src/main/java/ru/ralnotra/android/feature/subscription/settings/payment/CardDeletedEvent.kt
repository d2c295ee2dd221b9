/*
 * Top-level stream of deleted saved-card ids: the view model writes the mutable one after a
 * successful deletion, and observers read `cardDeletedEvent`.
 */
package ru.ralnotra.android.feature.subscription.settings.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _cardDeletedEvent = MutableLiveData<Event<String>>()
val cardDeletedEvent: LiveData<Event<String>> get() = _cardDeletedEvent
