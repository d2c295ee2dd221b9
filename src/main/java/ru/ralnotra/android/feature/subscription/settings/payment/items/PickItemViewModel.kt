/*
 * Holds a pick list for a selection screen in single- or multi-pick mode and decides when the
 * screen closes. start sets the mode first, then the list. A mediator watches the mode and trims
 * the checked items whenever the mode turns single. In single mode a tap makes that item the only
 * checked one, emits it, and raises a hide event 300 ms later. In multi mode taps toggle items,
 * and onDoneClicked emits all checked items and then hides. Observers see hide events only through
 * throttleNavigationEvent.
 */
package ru.ralnotra.android.feature.subscription.settings.payment.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent

open class PickItemViewModel @Inject constructor(
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Holds the pending emit-then-hide coroutine from a single-pick tap; replacing it lets only
     * the latest tap's hide fire.
     */
    private var hideEventJob: Job? = null

    private val _isMultiPick = MutableLiveData(false)

    protected open val _items: MediatorLiveData<List<PickItem>> =
        MediatorLiveData<List<PickItem>>().apply {
            // Runs only when the mode value changes. On a switch to single it keeps the first
            // checked item, so [A✓, B✓, C] becomes [A✓, B, C]; a null list stays null.
            addSource(_isMultiPick.distinctUntilChanged()) { isMultiPick ->
                if (!isMultiPick) {
                    // Becomes true at the first checked item, and every later checked item is
                    // cleared.
                    var selected = false
                    value = value?.map { item ->
                        when {
                            selected && item.isChecked -> item.copy(isChecked = false)
                            !selected && item.isChecked -> {
                                selected = true
                                item
                            }
                            else -> item
                        }
                    }
                }
            }
        }
    val items: LiveData<List<PickItem>>
        get() = _items

    /**
     * Uses the mode LiveData itself, so Done is visible exactly in multi-pick mode.
     */
    val isDoneVisible = _isMultiPick

    /**
     * При нажатии на элемент списка в режиме одиночного выбора
     * публикует его и скрывает экран через 300 мс
     */
    internal val _hideNavigationEvent = MutableLiveData<Event<Unit>>()
    val hideNavigationEvent: LiveData<Event<Unit>> =
        _hideNavigationEvent.throttleNavigationEvent(viewModelScope)

    fun start(
        items: List<PickItem>,
        isMultiPick: Boolean
    ) {
        // The mode is set before the items, so any mode-triggered trimming acts on the previously
        // held list, and the new list is stored as given.
        _isMultiPick.value = isMultiPick
        _items.value = items
    }

    fun onItemChecked(item: PickItem, checked: Boolean) {
        if (_isMultiPick.value == true) {
            // Changes only the matching id whose state differs; unchanged items keep their
            // instances, and a null list stays null.
            _items.value = _items.value?.map {
                if (it.id == item.id && it.isChecked != checked) {
                    it.copy(isChecked = checked)
                } else {
                    it
                }
            }
        } else {
            // Ignores checked: tapping B in [A✓, B, C] gives [A, B✓, C], and tapping an
            // already-checked item leaves it checked.
            _items.value = _items.value?.map {
                when {
                    it.id == item.id && !it.isChecked -> it.copy(isChecked = true)
                    it.id != item.id && it.isChecked -> it.copy(isChecked = false)
                    else -> it
                }
            }

            // Cancelling here drops the earlier tap's delayed hide, so rapid taps close the screen
            // once.
            hideEventJob?.cancel()
            hideEventJob = viewModelScope.launch {
                _pickItemEvent.value = Event(item)
                delay(300L)
                _hideNavigationEvent.value = Event(Unit)
            }
        }
    }

    fun onDoneClicked() {
        if (_isMultiPick.value == true) {
            // Falls back to an empty list when no items were set; in single mode this method does
            // nothing.
            val categories = _items.value?.filter { it.isChecked } ?: emptyList()
            _pickItemsEvent.value = Event(categories)
            _hideNavigationEvent.value = Event(Unit)
        }
    }

    fun onCloseClick() {
        analytics.logEvent(
            name = "close_button",
            params = mutableMapOf(
                "view_clicked" to true,
                "screen_name" to "PickItemFragment"
            )
        )
        // Hides in either mode, with no item emitted.
        _hideNavigationEvent.value = Event(Unit)
    }

    /**
     * No-op hook for subclasses to override.
     */
    open fun onItemLongClick(item: PickItem) {}

}
