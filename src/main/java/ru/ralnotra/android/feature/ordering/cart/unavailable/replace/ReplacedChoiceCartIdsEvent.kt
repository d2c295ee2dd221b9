package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event

/**
 * Pairs of old and new cart ids from the choices screen, shared between the screen that sets them
 * and whoever opened it.
 */
internal val _replacedChoiceCartIdsEvent = MutableLiveData<Event<List<Pair<String, String>>>>()
val replacedChoiceCartIdsEvent: LiveData<Event<List<Pair<String, String>>>> = _replacedChoiceCartIdsEvent
