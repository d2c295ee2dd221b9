/*
 * Top-level LiveData channels carry PickItem picks wrapped in Event, and only the single-item
 * channel gets a read-only view.
 */
package ru.ralnotra.android.feature.subscription.settings.payment.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _pickItemEvent = MutableLiveData<Event<PickItem>>()
val _pickItemsEvent = MutableLiveData<Event<List<PickItem>>>()

val pickItemEvent: LiveData<Event<PickItem>> = _pickItemEvent
