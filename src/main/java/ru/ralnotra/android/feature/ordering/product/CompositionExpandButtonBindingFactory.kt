/*
 * Inflates the button layout that reveals the product composition table into its view binding. The
 * parent supplies layout parameters, but the view is not attached to it, so the caller adds it
 * where needed.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCompositionExpandButtonBinding

/**
 * Возвращает реализацию [ViewBinding] для вёрстки кнопки показа таблицы с составом продукта.
 */
private object CompositionExpandButtonBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemCompositionExpandButtonBinding {

    /**
     * Passing false for attachToRoot keeps the new view detached from the parent.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = FeatureOrderingProductItemCompositionExpandButtonBinding.inflate(
        layoutInflater,
        parent,
        false
    )

}
