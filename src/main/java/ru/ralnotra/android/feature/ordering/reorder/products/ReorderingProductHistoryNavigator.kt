/*
 * Declares the two navigation calls the reorder history screen makes: going up, and opening a
 * product card with its bound id, channel, optional menu type, optional source bounds and a flag.
 */
package ru.ralnotra.android.feature.ordering.reorder.products

import android.graphics.RectF

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Navigation interface to access product page from reordering flow
 */
interface ReorderingProductHistoryNavigator {
    fun goUp()

    fun goToOrderingProductFromReorder(
        data: BoundData<String>,
        channel: DistributionChannel,
        menuType: MenuType?,
        sourceBounds: RectF?,
        showAttachedImages: Boolean
    )
}
