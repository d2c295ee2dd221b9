/*
 * Holds one app-wide payment-retry event: the mutable backing is written to, and observers read
 * the read-only view.
 */
package ru.ralnotra.android.feature.subscription.active.alert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _livePaymentEvent = MutableLiveData<Event<Unit>>()
val livePaymentEvent: LiveData<Event<Unit>> = _livePaymentEvent
