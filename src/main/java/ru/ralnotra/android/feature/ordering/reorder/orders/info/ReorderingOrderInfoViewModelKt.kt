/*
 * Turns cart addons into display strings for the reorder info screen. Added and excluded products
 * are wrapped in their format string resources with the addon title as the argument. Any other
 * addon type uses its title as is. The order of the input is kept.
 */
@file:JvmName("ReorderingOrderInfoViewModelKt")

package ru.ralnotra.android.feature.ordering.reorder.orders.info

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem

internal fun Iterable<ProductItem.Addon>.toDescription(): List<IResourceString> =
    map { addon ->
        when (addon.type) {
            ProductItem.Addon.Type.ADDED_PRODUCT -> ResourceString(
                R.string.feature_ordering_reorder_order_info_addon_on_top_x,
                addon.title
            )

            ProductItem.Addon.Type.EXCLUDED_PRODUCT -> ResourceString(
                R.string.feature_ordering_reorder_order_info_addon_excluded_x,
                addon.title
            )

            else -> addon.title
        }
    }
