/*
 * Top-level address pick channel shared across the process. Code posts through the mutable
 * property, while readers get only the read-only LiveData.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.Address

val _pickAddressEvent = MutableLiveData<Event<Address>>()
val pickAddressEvent: LiveData<Event<Address>> = _pickAddressEvent
