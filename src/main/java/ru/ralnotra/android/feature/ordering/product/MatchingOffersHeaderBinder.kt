package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Делегат заполняет содержимое для блока с текстовым описанием секции предложений для товара.
 *
 * @property holder провайдер данных для заполнения содержимого.
 */
internal class MatchingOffersHeaderBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<MatchingOffersHeader,
                FeatureOrderingProductItemGroupHeaderBinding>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The product name fills the format string's placeholder. Payloads are ignored, so each
        // bind rebuilds the full header from the current item.
        holder.binding.tvHeader.text = holder.context.resources.getString(
                R.string.feature_ordering_product_matching_offers,
                holder.item.productName
        )
    }
}
