package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoBinding

/**
 * Делегат заполняет текст блока с информацией о товаре.
 *
 * @property holder провайдер данных для заполнения содержимого.
 */
internal class InfoBinder(
        private val holder: AdapterDelegateViewBindingViewHolder<InfoItem,
                FeatureOrderingProductItemInfoBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind, full or partial, rewrites the whole text using the
     * holder context's resources.
     */
    override fun invoke(it: List<Any>) {
        holder.binding.tvInfo.text = holder.item.info.getString(holder.context.resources)
    }
}
