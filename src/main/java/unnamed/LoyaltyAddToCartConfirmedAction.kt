/*
 * Loads selections for an item into the view model's cart with the loading flag set meanwhile. The
 * result becomes a Dismiss, Login or ErrorDialog action.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardViewModel

import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.Result
import unnamed.LoyaltyOrderingCardViewModel.Action.Dismiss
import unnamed.LoyaltyOrderingCardViewModel.Action.ErrorDialog
import unnamed.LoyaltyOrderingCardViewModel.Action.Login

internal class LoyaltyAddToCartConfirmedAction(
    private val viewModel: LoyaltyOrderingCardViewModel,
    private val itemCode: String
) {
    suspend fun run() {
        with (viewModel){
            isLoading.postValue(true)
            when (val result = resourceProvider.loadSelections(itemCode, cartKey)) {
                is Result.Success<*> -> {
                    actions(Dismiss)
                }
                is Result.Error -> {
                    // A RestaurantUnavailable failure sends the user to login instead of showing
                    // an error.
                    if (result.failure == OfferCartFailure.RestaurantUnavailable) {
                        actions(Login)
                    } else {
                        // If toNotificationParam returns null, no action is sent for the failure.
                        result.failure.toNotificationParam(false)?.let {
                            actions(ErrorDialog(failure = it))
                        }
                    }
                }
            }
            isLoading.postValue(false)
        }
    }
}
