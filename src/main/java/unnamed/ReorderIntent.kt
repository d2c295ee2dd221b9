/*
 * Closed set of requests a reorder flow can issue, so a when over it must cover each of the four
 * cases.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal sealed interface ReorderIntent {

    data object OpenRestaurantSetup : ReorderIntent

    /**
     * The message is optional, and the error may be shown without one.
     */
    data class ShowReorderError(
        val error: ReorderError,
        val message: IResourceString?,
    ) : ReorderIntent

    data class OpenCart(
        val distributionChannel: DistributionChannel,
    ) : ReorderIntent

    data class OpenHistory(
        val id: String,
        val orderNumber: String?,
    ) : ReorderIntent
}
