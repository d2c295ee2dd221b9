/*
 * City event stream shared by the whole process: _liveCity is writable from anywhere, and liveCity
 * is its read-only view.
 */
package ru.ralnotra.android.feature.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City

val _liveCity = MutableLiveData<Event<City>>()

val liveCity: LiveData<Event<City>> = _liveCity
