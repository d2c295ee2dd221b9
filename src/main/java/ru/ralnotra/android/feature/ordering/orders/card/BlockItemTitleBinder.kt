/*
 * Writes the bound block's title into the title text view. The title is resolved through the
 * holder's resources on each call, and the payload list passed in is never read.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemBlockBinding

internal class BlockItemTitleBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderCardBlock, FeatureOrderingOrderCardItemBlockBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        holder.binding.tvBlockTitle.text = holder.item.title.getString(holder.context.resources)
    }
}
