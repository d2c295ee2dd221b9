/*
 * Inflates the composition table header into its view binding. It reuses the group header layout
 * that ChoicesHeaderBindingFactory inflates, so both headers look the same.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Возвращает реализацию [ViewBinding] для вёрстки заголовка таблицы с составом продукта.
 */
private object CompositionHeaderBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemGroupHeaderBinding {

    /**
     * attachToRoot is false, so the parent only provides layout parameters.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)

}
