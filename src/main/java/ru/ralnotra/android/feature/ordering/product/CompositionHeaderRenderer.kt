/*
 * Sets the composition table header text from the item's title, resolved against the holder's
 * resources. Payloads are ignored, so every bind redraws the full title.
 */
package ru.ralnotra.android.feature.ordering.product

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Передаёт заголовок таблицы с составом продукта в [TextView].
 */
internal class CompositionHeaderRenderer(
    private val holder: AdapterDelegateViewBindingViewHolder<CustomizationHeader,
            FeatureOrderingProductItemGroupHeaderBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        (holder.itemView as? TextView)?.apply {
            // Nothing is set unless the item view is a TextView.
            text = holder.item.title.getString(holder.context.resources)
        }
    }

}
