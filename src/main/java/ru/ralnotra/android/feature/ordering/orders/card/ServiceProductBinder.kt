/*
 * Sets up a service product row: the subtitle view is hidden, and ServiceProductTitleBinder is
 * registered through holder.bind so the title and line price are filled in whenever an item binds.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.View

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal object ServiceProductBinder :
    (AdapterDelegateViewBindingViewHolder<OrderServiceListItem, FeatureOrderingOrderItemProductBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<OrderServiceListItem, FeatureOrderingOrderItemProductBinding>
    ) {
        holder.binding.tvSubtitle.visibility = View.GONE
        holder.bind(ServiceProductTitleBinder(holder))
    }
}
