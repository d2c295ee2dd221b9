/*
 * Inflates the banner row binding from an inflater and a parent view group, for use as a list row.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingItemMonopolyBannerBinding

private object MonopolyBannerBinder :
    Function2<LayoutInflater, ViewGroup, FeatureOrderingItemMonopolyBannerBinding> {
    /**
     * Passing false lets the row get layout parameters from the parent while the list adapter
     * decides when to attach it.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingItemMonopolyBannerBinding =
        FeatureOrderingItemMonopolyBannerBinding.inflate(
            layoutInflater,
            parent,
            false
        )
}
