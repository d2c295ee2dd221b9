/*
 * Gives, as a function object, the inflate step for the matching-offers section title row. It
 * builds that row's view binding from an inflater and a parent.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Связывалка данных для блока с заголовком для блока предложений с инфлейтером представлений.
 */
object MatchingOffersHeaderBindingInflater : (
        LayoutInflater,
        ViewGroup
) -> FeatureOrderingProductItemGroupHeaderBinding {
    /**
     * The parent only shapes layout params. False means the view is not attached here.
     */
    override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
    ): FeatureOrderingProductItemGroupHeaderBinding =
        FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)
}
