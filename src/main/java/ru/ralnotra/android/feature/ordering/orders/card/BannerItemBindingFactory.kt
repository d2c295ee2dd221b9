/*
 * Inflates the banner row's view binding. The parent supplies layout parameters, but the view
 * stays unattached so that whoever hosts the row can add it.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemBannerBinding

internal object BannerItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemBannerBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemBannerBinding {
        return FeatureOrderingOrderItemBannerBinding.inflate(layoutInflater, parent, false)
    }
}
