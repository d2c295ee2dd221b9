/*
 * Provides two adapter delegates for a list of IPromocodeDetail: one inflates a header row for
 * PromocodeHeaderVO items with no binding, the other shows a PromocodeVO's logo and title and
 * reports row clicks to a callback.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPromocodesItemBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPromocodesItemHeaderBinding

fun headerAdapterDelegate(): AdapterDelegate<List<IPromocodeDetail>> =
    adapterDelegateViewBinding<PromocodeHeaderVO, IPromocodeDetail, FeatureMonopolyPromocodesItemHeaderBinding>(
        { layoutInflater, parent -> FeatureMonopolyPromocodesItemHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
    }

fun itemAdapterDelegate(
    requestManager: RequestManager,
    onPromocodeClicked: (PromocodeVO) -> Unit
): AdapterDelegate<List<IPromocodeDetail>> =
    adapterDelegateViewBinding<PromocodeVO, IPromocodeDetail, FeatureMonopolyPromocodesItemBinding>(
        { layoutInflater, parent -> FeatureMonopolyPromocodesItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once per view holder, but `item` is read at click time, so it
        // reports the currently bound promocode.
        itemView.setOnClickListener { onPromocodeClicked(item) }

        bind {
            // Rows are recycled, so clearing the pending Glide request and the drawable keeps an
            // earlier row's logo from appearing here.
            requestManager.clear(binding.ivLogo)
            binding.ivLogo.setImageDrawable(null)
            // A null or blank URL skips loading, leaving the logo empty.
            item.promocode.image.selectUrl(context.resources.displayMetrics)
                ?.takeIf(String::isNotBlank)
                ?.let { image ->
                    requestManager.load(image)
                        .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder)
                        .into(binding.ivLogo)
                }
            binding.tvLabel.text = item.promocode.title
        }
    }
