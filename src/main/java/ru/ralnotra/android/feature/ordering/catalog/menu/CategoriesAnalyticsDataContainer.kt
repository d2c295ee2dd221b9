/*
 * Builds an analytics payload for one catalog block. The screen name is always included. A block
 * name is added for the banners block or a known category, and a decision id only for the
 * personalized category.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData

data class CategoriesAnalyticsDataContainer(
    val categoriesMap: Map<String, Category>,
    val personalizationData: OrderingNodesAnalyticsData?
) {

    fun getAnalyticsPayloadForBlock(
        blockId: String,
        screenName: String
    ): Map<String, Any?> {
        val analyticsMap = mutableMapOf<String, Any?>()
        analyticsMap["screen_name"] = screenName
        // The banners block is matched by its fixed id before the category lookup, so it never
        // reads the category map.
        if (blockId == BannersStripVO.BANNERS_BLOCK_ID) {
            analyticsMap["block_name"] = BannersStripVO.BANNERS_BLOCK_ID
        } else {
            // An id that is neither the banners block nor a key in the map yields only the screen
            // name.
            val category = categoriesMap[blockId]
            if (category != null) {
                analyticsMap["block_name"] = category.title
                // The decision id is added only when the personalization data targets this same
                // block and its id is non-null.
                if (personalizationData?.categoryCatalogId == blockId) {
                    personalizationData.decisionId?.let {
                        analyticsMap["decision_id"] = it
                    }
                }
            }
        }
        return analyticsMap
    }
}
