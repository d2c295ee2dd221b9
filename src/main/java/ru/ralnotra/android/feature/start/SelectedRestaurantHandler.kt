/*
 * Resolves the selected restaurant's version position and publishes it as a one-shot event on the
 * view model.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import androidx.lifecycle.asFlow

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class SelectedRestaurantHandler(
    private val viewModel: StartViewModel,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
) : (RestaurantShort?) -> Unit {

    override fun invoke(restaurant: RestaurantShort?) {
        // The lookup runs in viewModelScope, so it stops when the view model is cleared.
        viewModel.viewModelScope.launch {
            // A null restaurant skips the lookup, and only the first emission of the
            // full-restaurant LiveData is used.
            val versionPos = restaurant?.let { shortRestaurant ->
                getFullRestaurantUseCase(shortRestaurant.id).asFlow().first()
            }?.versionPos
            // A null versionPos posts nothing; otherwise it is converted with toInt.
            versionPos?.let { viewModel._currentVersionPos.value = Event(it.toInt()) }
        }
    }
}
