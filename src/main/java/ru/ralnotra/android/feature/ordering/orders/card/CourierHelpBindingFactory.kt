/*
 * Inflates the courier help row's view binding. The parent is used for layout parameters, but the
 * view is not attached, so adding it stays with whoever shows the row.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemCourierHelpBinding

internal object CourierHelpBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemCourierHelpBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemCourierHelpBinding {
        return FeatureOrderingOrderItemCourierHelpBinding.inflate(layoutInflater, parent, false)
    }
}
