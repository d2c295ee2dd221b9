/*
 * Handles a selected-city event once by posting the city, paired with the active screen name, to
 * the model's city stream.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.domain.cities.CitiesRepository

internal class CitySelectHandler(private val model: MainViewModel, private val repository: CitiesRepository) :
    Function1<Event<City>, Unit> {
    override fun invoke(event: Event<City>) {
        // When consume returns null, nothing is removed or posted.
        val eventData = event.consume()
        if (eventData != null) {
            // Detaching this source first stops it from feeding the city stream after the choice.
            model._cityEvent.removeSource(repository.getClosestCityEvent())
            model._cityEvent.value = Event(
                Pair<City, String>(
                    eventData,
                    model.getActiveScreenName()
                )
            )
        }
    }


}
