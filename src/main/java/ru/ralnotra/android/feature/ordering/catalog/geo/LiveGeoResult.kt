/*
 * Process-wide one-shot result holding the request tag that GeoRequestViewModel posts when a
 * restaurant is chosen.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

internal val _geoRequestFragmentResult = MutableLiveData<Event<String>>()
val geoRequestFragmentResult: LiveData<Event<String>> = _geoRequestFragmentResult
