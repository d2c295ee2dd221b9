/*
 * Builds an adapter delegate that renders PrizeStub entries of an IPrize list as a logo row, loads
 * the logo with the given Glide RequestManager, and passes the bound item to the click callback.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesInstantStubItemBinding
import ru.ralnotra.android.feature.monopoly.shared.IPrize

internal fun prizeStubAdapterDelegate(
    requestManager: RequestManager,
    onClicked: (IPrize) -> Unit,
): AdapterDelegate<List<IPrize>> {
    return adapterDelegateViewBinding<PrizeStub, IPrize, FeatureMonopolyMyPrizesInstantStubItemBinding>(
        viewBinding = { layoutInflater, root -> FeatureMonopolyMyPrizesInstantStubItemBinding.inflate(layoutInflater, root, false) },
    ) {
        // The listener is set once per view holder and reads item when clicked, so it reports the
        // prize bound at that moment.
        itemView.setOnClickListener { onClicked(item) }
        bind {
            with(binding.ivLogo) {
                // Cancels any pending load and empties the image first, so a recycled row never
                // shows another prize's logo.
                requestManager.clear(this)
                setImageDrawable(null)
            }

            val prizeLogo = item.logo?.selectUrl(context.resources.displayMetrics)
            // With no logo, or a null or blank URL, the image stays empty.
            if (!prizeLogo.isNullOrBlank()) {
                requestManager
                    .load(prizeLogo)
                    .into(binding.ivLogo)
            }
        }
    }
}
