/*
 * Rebuilds the fragment's rating-to-config map from each non-null emission; a null emission keeps
 * the previous map.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.OrderFeedbackDomain

class ConfigMapCollector(
    private val fragment: OrderFeedbackFragment
) : FlowCollector<OrderFeedbackDomain?> {
    override suspend fun emit(value: OrderFeedbackDomain?) {
        if (value != null) {
            // If two configs share a rating, associateBy keeps the last one.
            fragment.configsById = value.orderFeedbackConfigList?.associateBy { config ->
                config.rating
            } ?: emptyMap()
        }
    }
}
