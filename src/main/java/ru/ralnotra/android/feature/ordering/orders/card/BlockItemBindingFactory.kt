/*
 * Inflates the block row's view binding. The parent supplies layout parameters, but the view stays
 * unattached so that the caller can add it to the parent itself.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemBlockBinding

internal object BlockItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderCardItemBlockBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderCardItemBlockBinding {
        return FeatureOrderingOrderCardItemBlockBinding.inflate(layoutInflater, parent, false)
    }
}
