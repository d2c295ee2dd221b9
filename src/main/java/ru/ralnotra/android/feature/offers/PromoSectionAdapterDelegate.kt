/*
 * Builds a list adapter delegate that shows a PromoSectionVO as a promo-code input row among
 * ISection items, sending input events to the given callbacks.
 */
package ru.ralnotra.android.feature.offers

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersItemSectionPromoBinding
import ru.ralnotra.android.feature.offers.shared.sections.ISection

fun promoSectionAdapterDelegate(
    onCodeChanged: (String?) -> Unit,
    onApplyClicked: () -> Unit,
    onPromocodeClick: () -> Unit
) = adapterDelegateViewBinding<PromoSectionVO, ISection, FeatureOffersItemSectionPromoBinding>(
    { layoutInflater, root -> FeatureOffersItemSectionPromoBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is PromoSectionVO }
) {
    // Listeners are set once per view holder and read item only when fired, so they act on
    // whichever section is bound at that moment.
    with(binding.promocodeInput) {
        setOnPromocodeClick(onPromocodeClick)
        setOnApplyClick(onApplyClicked)
        setOnCodeChanged {
            // Keep the typed code on the item so a rebind shows it again
            item.code = it
            onCodeChanged(it)
        }
    }
    bind {
        // Every bind rewrites the field from the item's stored code.
        binding.promocodeInput.setCode(item.code)
        binding.promocodeInput.setLoading(item.isLoading)
    }
}
