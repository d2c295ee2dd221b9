/*
 * Builds an adapter delegate that inflates the "all offers" placeholder and passes its item to the
 * given callback on tap.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemOfferMoreBinding

/**
Отрисовывает плейсхолдер "Все акции".
 */
fun moreOfferAdapterDelegate(
    onOfferClicked: (IOffer) -> Unit
): AdapterDelegate<List<IOffer>> {
    // Both type arguments are IOffer, so with the default type check this delegate accepts any
    // IOffer; the item width is then set to WRAP_CONTENT, replacing the inflated layout's width.
    return adapterDelegateViewBinding<IOffer, IOffer, FeatureOffersItemOfferMoreBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOffersItemOfferMoreBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            itemView.setOnClickListener { onOfferClicked(item) }
            itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    )
}
