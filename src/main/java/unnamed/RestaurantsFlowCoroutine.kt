/*
 * Emits the result of loading restaurants for the view model into the LiveData scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Any?>.emitRestaurants(
    viewModel: AvailableRestaurantsListViewModel,
) {
    emit(
        AvailableRestaurantsListViewModel.loadRestaurants(viewModel)
    )
}
