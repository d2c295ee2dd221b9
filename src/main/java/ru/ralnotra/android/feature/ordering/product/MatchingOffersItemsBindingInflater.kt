/*
 * Gives, as a function object, the inflate step for the row that shows the product's offers block.
 * It turns an inflater and a parent into that row's view binding.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMatchedOffersBinding

/**
 * Связывалка данных для блока с под-блоком списка предложений с инфлейтером представлений.
 */
object MatchingOffersItemsBindingInflater : (
        LayoutInflater,
        ViewGroup
) -> FeatureOrderingProductItemMatchedOffersBinding {
    /**
     * The view is not attached here, and the parent only shapes layout params.
     */
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): FeatureOrderingProductItemMatchedOffersBinding =
        FeatureOrderingProductItemMatchedOffersBinding.inflate(layoutInflater, parent, false)
}
