/*
 * Inflates the group header layout into its view binding for a given parent. The view is not
 * attached to the parent, so whoever requested it must add it.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Возвращает реализацию [ViewBinding] для вёрстки заголовка группы опций приготовления
 */
private object ChoicesHeaderBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemGroupHeaderBinding {

    /**
     * attachToRoot is false, so the parent is used only for layout parameters.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)

}
