/*
 * Callbacks that an offers presenter uses to drive its screen.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface OffersView : NavigationCallbacks {
    fun clearCart()

    fun setDistributionChannel(distributionChannel: DistributionChannel)

    fun showTitle(city: IResourceString)

    fun showMessage(message: String)

    /**
     * Receives a ready error string rather than a resource.
     */
    fun showError(error: String)
}
