/*
 * Inflates the product-row binding used for offer items in an order card.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

private object OfferBinder :
        Function2<LayoutInflater, ViewGroup, FeatureOrderingOrderItemProductBinding> {

        /**
         * With false, the inflated root takes layout parameters from the parent but stays detached
         * until the adapter adds it.
         */
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): FeatureOrderingOrderItemProductBinding = FeatureOrderingOrderItemProductBinding.inflate(
            layoutInflater,
            parent,
            false
        )
}
