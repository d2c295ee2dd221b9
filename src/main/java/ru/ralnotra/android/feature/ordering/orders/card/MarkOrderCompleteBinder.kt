/*
 * Creates the binding for the order row that holds the received button, from the inflater and
 * parent the list supplies.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemReceivedButtonBinding

private object MarkOrderCompleteBinder :

    Function2<LayoutInflater, ViewGroup, FeatureOrderingOrderItemReceivedButtonBinding> {

    /**
     * The parent is given with attachToParent set to false, so the view gets the parent's layout
     * parameters but is added by the adapter, not here.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): FeatureOrderingOrderItemReceivedButtonBinding = FeatureOrderingOrderItemReceivedButtonBinding.inflate(
        layoutInflater,
        parent,
        false
    )
}
