/*
 * Holds the working set of selected pick-up FilterIds for the filter overlay and republishes it
 * through state after every change. start seeds the set, toggleFilter flips one id and logs an
 * analytics event naming it, and onCloseRequested posts a close event for the fragment.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event

class PickUpTypeFilterViewModel @Inject constructor(private val analytics: Analytics) : ViewModel() {

    /**
     * The same mutable set instance is pushed into _state each time, so observers hold one shared
     * object that later toggles keep changing.
     */
    private var currentState = mutableSetOf<FilterId>()

    private val _state = MutableLiveData<Set<FilterId>>(currentState)
    val state: LiveData<Set<FilterId>> = _state

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    /**
     * Replaces rather than merges; an empty input leaves nothing selected.
     */
    fun start(input: List<FilterId>) {
        currentState.clear()
        currentState.addAll(input)
        _state.value = currentState
    }

    /**
     * Adds the id if absent and removes it if present; e.g. toggling PICK_UP_TAKEAWAY twice
     * restores the set and logs one add and one remove event.
     */
    fun toggleFilter(filterId: FilterId) {
        if (filterId in currentState) {
            analytics.logEvent("remove checkbox: ${filterId.name}", mutableMapOf("view_clicked" to true))
            currentState.remove(filterId)
        } else {
            analytics.logEvent("add checkbox: ${filterId.name}", mutableMapOf("view_clicked" to true))
            currentState.add(filterId)
        }
        _state.value = currentState
    }

    fun onCloseRequested() {
        _filtersDialogResult.value = Event(currentState)
        // postValue delivers on the main thread later, so observers see the close after this call
        // returns.
        _closeEvent.postValue(Event(Unit))
    }

    internal fun onCloseClick() {
        analytics.logEvent("close_button", mutableMapOf("view_clicked" to true, "screen_name" to "PickUpTypeFilterFragment"))
    }
}
