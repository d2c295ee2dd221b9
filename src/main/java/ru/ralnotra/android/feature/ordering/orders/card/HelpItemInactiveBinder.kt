/*
 * Inflates the help-row view binding from a given inflater and parent.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelp2Binding

private object HelpItemInactiveBinder : Function2<LayoutInflater, ViewGroup, FeatureOrderingOrderItemHelp2Binding> {
    /**
     * Passing false means the parent only supplies layout parameters, so the list adapter can
     * attach the row itself.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureOrderingOrderItemHelp2Binding =
        FeatureOrderingOrderItemHelp2Binding.inflate(layoutInflater, parent, false)
}
