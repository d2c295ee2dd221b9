/*
 * Contract for an offer product selection screen's logic. It handles back presses, toggles and
 * actions, and exposes navigation and selected-product Event streams as LiveData. It also takes a
 * preset selection and pause and resume calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event

public interface OfferProductSelectionHost : BackPressHandler, ToggleListener, ActionListener2, BackNavigator {

    public abstract val navigationEvents: LiveData<Event<RestaurantTarget>>

    public abstract val selectedProductsEvent: LiveData<Event<Set<SelectableProduct>>>

    public abstract fun onPause()

    public abstract fun onResume()

    public abstract fun setSelectedProducts(products: ArrayList<SelectableProduct>)
}
