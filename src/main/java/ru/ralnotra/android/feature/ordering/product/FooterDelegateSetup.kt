/*
 * Holder setup for footer rows that registers no bind callback. The footer's views keep whatever
 * the inflated layout gives them, and the holder parameter is left unused.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemFooterBinding

internal object FooterDelegateSetup :
    (AdapterDelegateViewBindingViewHolder<Footer, FeatureOrderingProductItemFooterBinding>) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER")
        holder: AdapterDelegateViewBindingViewHolder<Footer, FeatureOrderingProductItemFooterBinding>
    ) {
    }
}
