/*
 * Immutable display values for an offline order card; the total is a ResourceString.
 */
package unnamed

import ru.ralnotra.android.common.ui.ResourceString

data class OfflineOrderCardUiState(
    val orderId: String,
    val orderTime: String,
    val storeAddress: String,
    val totalText: ResourceString
)
