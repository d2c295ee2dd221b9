/*
 * Reacts to a new reset event, reads the current info from infoSource and runs the same cart
 * reconciliation as RestaurantInfoUpdateObserver, posting (reset, info) to the same mediator.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.MopRestaurantInfo

class RestaurantSelectionObserver(
    private val invocations: lqe,
    private val limit:       lqe,
    private val mediator:    MediatorLiveData<cfd<Boolean, MopRestaurantInfo?>>,
    private val infoSource:  LiveData<MopRestaurantInfo?>,
    private val cartViewModel: CartViewModel2
) : (Event<Boolean?>) -> Unit {

    override fun invoke(event: Event<Boolean?>) {
        invocations.a++
        if (limit.a < 0) {
            return
        }
        val cartViewModel = cartViewModel
        // When infoSource holds null, any non-null selected id is cleared, since null never equals
        // it, and the cart then refreshes unless this is a reset.
        val info = infoSource.value
        val reset = event.consume() ?: false
        if (cartViewModel.selectedRestaurantId != info?.restaurant?.id) {
            cartViewModel.selectedRestaurantId = null
        }
        if (cartViewModel.selectedRestaurantId != null || reset) {
            if (reset) {
                cartViewModel.selectedRestaurantId = null
            }
        } else {
            CartViewModel2.refreshCart(cartViewModel, false, 2)
        }
        // isCartEmpty is set to true on every path past the limit check.
        cartViewModel.isCartEmpty.setIfChanged(true)
        mediator.setValue(cfd(reset, info))
    }
}
