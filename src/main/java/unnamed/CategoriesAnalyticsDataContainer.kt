/*
 * Holds a string-keyed category map and optional personalization data, so the two are passed
 * around as one value.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData

data class CategoriesAnalyticsDataContainer(
    @JvmField val categoriesMap: Map<String, Category>,
    @JvmField val personalizationData: OrderingNodesAnalyticsData?,
)
