/*
 * Runs when restaurant info changes: counts the call, matches the cart's selected restaurant
 * against the new info and a pending reset event, then publishes the (reset, info) pair to the
 * shared mediator.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.MopRestaurantInfo

class RestaurantInfoUpdateObserver(
    private val invocations: lqe,
    private val limit:       lqe,
    private val mediator:    MediatorLiveData<cfd<Boolean, MopRestaurantInfo?>>,
    private val eventSource: MutableLiveData<Event<Boolean?>>,
    private val cartViewModel: CartViewModel2
) : (MopRestaurantInfo?) -> Unit {

    override fun invoke(info: MopRestaurantInfo?) {
        invocations.a++
        if (limit.a < 0) {
            return
        }
        val cartViewModel = cartViewModel
        // The event source must already hold a value or the !! throws; a null from consume counts
        // as no reset.
        val reset = eventSource.value!!.consume() ?: false
        if (cartViewModel.selectedRestaurantId != info?.restaurant?.id) {
            cartViewModel.selectedRestaurantId = null
        }
        // Example: selected A with info A keeps A and skips the refresh; info B clears the
        // selection and refreshes; a reset clears it without refreshing.
        if (cartViewModel.selectedRestaurantId != null || reset) {
            if (reset) {
                cartViewModel.selectedRestaurantId = null
            }
        } else {
            CartViewModel2.refreshCart(cartViewModel, false, 2)
        }
        cartViewModel.isCartEmpty.setIfChanged(true)
        mediator.setValue(cfd(reset, info))
    }
}
