/*
 * Picks which awards screen to open for a chosen city.
 */
package ru.ralnotra.android.feature.offers

import kotlin.Unit
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City

private class SelectedCityHandler(private val viewModel: OfferSectionsBaseViewModel) : (City?) -> Unit {

    override fun invoke(city: City?) {
        viewModel.apply {
            // A missing city counts as no ordering, falling back to the plain awards navigation
            // event.
            if (city == null || !isCityOrderingAvailable(city))
                _awardsNavigationEvent.value = Event(Unit)
            else
                _orderingAwardsNavigationEvent.value = Event(Unit)
        }
    }

}
