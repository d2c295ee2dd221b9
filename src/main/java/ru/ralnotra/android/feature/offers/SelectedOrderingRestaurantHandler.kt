/*
 * Picks which awards screen to open for a chosen restaurant, after loading its full details.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

private class SelectedOrderingRestaurantHandler(private val viewModel: OfferSectionsBaseViewModel) : (RestaurantShort?) -> Unit {

    override fun invoke(rs: RestaurantShort?) {
        viewModel.viewModelScope.launch {
            // Waits for the first value of the full-restaurant LiveData; a null input skips the
            // load and yields null.
            val target = rs?.let { viewModel.getFullRestaurantUseCase(it.id).asFlow().first() }
            viewModel.apply {
                // A null result routes to plain awards navigation.
                if (target == null || !isRestaurantOrderingAvailable(target))
                    _awardsNavigationEvent.value = Event(Unit)
                else
                    _orderingAwardsNavigationEvent.value = Event(Unit)
            }
        }
    }

}
