/*
 * Refreshes a choice card's extra charge each time it is invoked. It asks the item for its current
 * price, shows the charge label only when a price exists, and shows the disclaimer only when the
 * item allows it and the price is above zero.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding

/**
 * Обновляет информацию о доплате за вариант выбора и видимость дисклеймера о цене.
 */
internal class ChoiceItemUpdatePrice(
    private val holder: AdapterDelegateViewBindingViewHolder<ChoiceItem, FeatureOrderingProductItemChoiceCardBinding>
) : () -> Unit? {

    /**
     * Yields Unit once the label text is set. Yields null when the price, or its result from
     * getWithoutTrailingZeros, is null.
     */
    override fun invoke() = holder.item.calculatePrice.invoke()
        .let { price ->
            holder.binding.tvAdditionalPrice.isVisible = price != null
            // Both conditions must hold. For example, a price of 0 keeps the charge label visible
            // but hides the disclaimer.
            holder.binding.tvPriceDisclaimer.isVisible = holder.item.allowPriceDisclaimer &&
                price != null && price > 0
            // With a null price the previous text stays in the label, which the line above has
            // already hidden.
            price?.getWithoutTrailingZeros()?.let {
                holder.binding.tvAdditionalPrice.text = holder.getString(
                    R.string.feature_ordering_product_additional_price,
                    it
                )
            }
        }

}
