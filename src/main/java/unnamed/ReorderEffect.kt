/*
 * One-off outcomes of a reorder: open the cart for a channel, open a receipt URL, open restaurant
 * setup, or show an error with an optional message.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed interface ReorderEffect {
    data class OpenCart(val distributionChannel: DistributionChannel) : ReorderEffect
    data class OpenReceipt(val url: String) : ReorderEffect
    data object OpenRestaurantSetup : ReorderEffect
    data class ShowReorderError(val error: ReorderError, val message: IResourceString?) : ReorderEffect
}
