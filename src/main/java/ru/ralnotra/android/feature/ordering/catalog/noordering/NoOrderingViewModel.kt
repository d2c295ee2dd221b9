/*
 * Runs the screen shown when ordering is unavailable. A tap on the select button raises a
 * restaurant-select navigation event. A restaurant that arrives from a source passed to
 * observeRestaurantSource is stored and followed by an up-navigation event. Both outgoing events
 * go through throttleNavigationEvent tied to viewModelScope, and onCleared stops the observer.
 */
package ru.ralnotra.android.feature.ordering.catalog.noordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

/**
 * Нет доступного заказа на данный момент.
 */
class NoOrderingViewModel @Inject constructor() :
    ViewModel() {

    /**
     * Выбранный пользователем ресторан.
     *
     */
    var selectedRestaurant: RestaurantShort? = null

    private val _restaurantSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    val restaurantSelectNavigationEvent: LiveData<Event<Unit>> =
        _restaurantSelectNavigationEvent.throttleNavigationEvent(viewModelScope)

    val _upNavigationEvent = MutableLiveData<Event<Unit>>()
    val upNavigationEvent: LiveData<Event<Unit>> =
        _upNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Реагировать на нажатие на "Выбрать заведение".
     *
     */
    fun onSelectClick() {
        _restaurantSelectNavigationEvent.value = Event(Unit)
    }

    /**
     * The observer is created on first use with no locking, so it must not first be reached from
     * two threads at once.
     */
    private val selectedRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        // Null entries are ignored, so nothing is stored and no up event fires.
        SkipUnconsumedOneShotEventObserver<RestaurantShort> { addressEntry ->
            if (addressEntry != null) {
                // The restaurant is stored before the up event is set, so observers reacting to
                // that event already see the new selection.
                selectedRestaurant = addressEntry
                _upNavigationEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Добавить источник, у которого спрошу о событии выбора ресторана.
     *
     * @param source Источник события
     */
    fun observeRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedRestaurantObserver.observeEventSource(source)
    }

    override fun onCleared() {
        // Detaches from the sources before clearing, so no later restaurant reaches a cleared view
        // model.
        selectedRestaurantObserver.stopObserve()
        super.onCleared()
    }
}
