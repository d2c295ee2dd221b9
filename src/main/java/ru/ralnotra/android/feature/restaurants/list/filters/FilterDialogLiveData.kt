/*
 * Shared observable holder for the filter ids chosen in the filters dialog, each set wrapped in an
 * Event.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

val _filtersDialogResult = MutableLiveData<Event<Set<FilterId>>>()

val filtersDialogResult: LiveData<Event<Set<FilterId>>> = _filtersDialogResult
