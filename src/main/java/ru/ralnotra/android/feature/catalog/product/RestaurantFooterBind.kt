/*
 * Fills the restaurant footer. The label is a fixed string and the address comes from the
 * restaurant. The distance is shown only when the restaurant has one, formatted with the context's
 * resources.
 */
package ru.ralnotra.android.feature.catalog.product

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding

internal class RestaurantFooterBind(
    private val holder: AdapterDelegateViewBindingViewHolder<ProductFooterRestaurantVO, FeatureCatalogItemProductFooterBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored. When the distance is null, the view is hidden and its text is set to
     * null.
     */
    override fun invoke(payloads: List<Any>) {
        holder.binding.tvLocationLabel.setText(R.string.feature_catalog_price_restaurant)
        holder.binding.tvDistance.isVisible = holder.item.restaurant.distance != null
        holder.binding.tvDistance.text = holder.item.restaurant.distance?.toDistance(holder.context.resources)
        holder.binding.tvLocation.text = holder.item.restaurant.address
    }
}
