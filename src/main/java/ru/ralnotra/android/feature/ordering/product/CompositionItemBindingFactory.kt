/*
 * Inflates one composition table cell into its view binding for the given parent. The view is not
 * attached, so the caller adds it.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCompositionBinding

/**
 * Возвращает реализацию [ViewBinding] для вёрстки ячейки таблицы с составом продукта.
 */
private object CompositionItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemCompositionBinding {

    /**
     * attachToRoot is false, so the parent only provides layout parameters.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = FeatureOrderingProductItemCompositionBinding.inflate(layoutInflater, parent, false)

}
