/*
 * Inflates the detail row's view binding. The parent is passed so its layout parameters apply, but
 * the view stays detached for the caller to attach.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemDetailBinding

internal object DetailBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderCardItemDetailBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderCardItemDetailBinding {
        return FeatureOrderingOrderCardItemDetailBinding.inflate(layoutInflater, parent, false)
    }
}
