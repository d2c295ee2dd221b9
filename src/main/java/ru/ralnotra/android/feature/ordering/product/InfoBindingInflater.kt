/*
 * Gives, as a function object, the inflate step for the product info row. It builds the row's view
 * binding from a layout inflater and a parent view.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoBinding

/**
 * Связывалка даннх для блока с инфлейтером представлений.
 */
object InfoBindingInflater : (
        LayoutInflater,
        ViewGroup
) -> FeatureOrderingProductItemInfoBinding {
    /**
     * The parent supplies layout params only. Passing false leaves attaching to the container.
     */
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): FeatureOrderingProductItemInfoBinding =
        FeatureOrderingProductItemInfoBinding.inflate(layoutInflater, parent, false)
}
