/*
 * Shares pick-product results through one top-level LiveData that any code can post to, while
 * observers get a read-only view.
 */
package ru.ralnotra.android.feature.pick.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

@Suppress("ObjectPropertyName")
val _pickProductResultEvent = MutableLiveData<Event<PickProductResult>>()

val pickProductResultEvent: LiveData<Event<PickProductResult>> = _pickProductResultEvent
