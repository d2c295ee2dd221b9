/*
 * Waits for the first bound-data value and, if it is not bound to a restaurant, only clears the
 * loading flag. Otherwise it takes the first value for that restaurant. With service flags it
 * sends AwardCard when a product name exists; without them it sends Refresh; a null restaurant
 * sends nothing. Every path that returns normally posts isLoading false.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.FilterableRestaurant

class RestaurantCheckContinuation(
    private val viewModel: BonusesProductViewModel,
) {
    suspend fun run() {
        val actions = viewModel.actions
        val boundData = viewModel.loyaltyRepository.getBoundData().asFlow().first()
        // Any bind type other than RESTAURANT stops here, before the cart repository is queried.
        if (boundData.bindType !== BoundData.BindType.RESTAURANT) {
            viewModel.isLoading.postValue(false)
            return
        }
        val restaurant: FilterableRestaurant? =
            viewModel.cartRepository.getRestaurant(boundData.data).asFlow().first()
        if (restaurant != null) {
            if (restaurant.hasServiceFlags()) {
                val productName = viewModel.productName
                if (productName != null) {
                    actions(BonusesProductViewModel.Action.AwardCard(productName))
                }
            } else {
                actions(BonusesProductViewModel.Action.Refresh)
            }
        }
        viewModel.isLoading.postValue(false)
    }
}
