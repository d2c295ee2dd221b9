/*
 * Builds the AdapterDelegates-library delegates that draw one list of IDetail items for an offer
 * card: product rows, an error block, a subtitle and a footer. Each delegate inflates its own view
 * binding and claims an item only when it is its matching type, so an adapter combining them picks
 * the row layout by runtime type. Click and retry listeners are set once per view holder, and bind
 * blocks rewrite the view state they touch, so a recycled row keeps nothing from its previous
 * item.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import android.view.View
import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemErrorBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOfferCardItemFooterBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOfferCardItemProductBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOfferCardItemSubtitleBinding

fun orderingProductAdapterDelegate(
    requestManager: RequestManager,
    onProductClick: (OrderingOfferCardProductVO) -> Unit,
    onInfoClick: (OrderingOfferCardProductVO) -> Unit
): AdapterDelegate<List<IDetail>> {
    return adapterDelegateViewBinding<OrderingOfferCardProductVO, IDetail, FeatureOrderingCatalogOfferCardItemProductBinding>(
        { inflater, parent -> FeatureOrderingCatalogOfferCardItemProductBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is OrderingOfferCardProductVO }
    ) {
        // These listeners are set once per holder, not in bind; `item` is read at click time, so
        // each click gets the item currently bound.
        binding.ivProductInfo.setOnClickListener { onInfoClick(item) }
        binding.root.setOnClickListener {
            onProductClick(item)
        }

        bind {
            // The product id and set id are stored as a key on the row's root view, so code
            // holding only the view can tell which product it shows.
            binding.root.setTag(R.id.tag_ordering_offer_card_set_key, OfferCardProductKey(item.productId, item.setId))
            // setOnClickListener makes the view clickable, so this line, run on every bind after
            // the listeners, is what turns taps off again. For example, actionRes 0 with no
            // description leaves the row not clickable.
            binding.root.isClickable = item.hasDescription || item.actionRes != 0
            binding.root.isEnabled = item.isEnabled
            // Disabled products are shown dimmed
            val alpha = if (item.isEnabled) 1f else 0.3f
            binding.tvProductLabel.alpha = alpha
            binding.ivProductImage.alpha = alpha
            binding.tvProductTitle.alpha = alpha
            // Clearing the old drawable first keeps a recycled row from showing the previous
            // product's image while Glide loads the new one.
            binding.ivProductImage.setImageDrawable(null)
            requestManager
                .load(item.image?.selectUrl(context.resources.displayMetrics))
                .into(binding.ivProductImage)

            binding.tvProductTitle.text = item.title
            binding.ivProductInfo.isVisible = item.hasDescription && item.isEnabled
            // An actionRes of 0 means there is no action label. A non-zero one is still hidden for
            // disabled products.
            if (item.actionRes != 0) {
                binding.tvAction.setText(item.actionRes)
                binding.tvAction.isVisible = item.isEnabled
            } else {
                binding.tvAction.isVisible = false
            }
        }
    }
}

fun errorAdapterDelegate(
    onRefreshClick: () -> Unit
): AdapterDelegate<List<IDetail>> {
    return adapterDelegateViewBinding<OrderingOfferCardErrorVO, IDetail, FeatureOrderingCatalogItemErrorBinding>(
        { inflater, parent -> FeatureOrderingCatalogItemErrorBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is OrderingOfferCardErrorVO }
    ) {
        // Hidden once when the holder is created; only the failure changes per item, and retry
        // ignores the item.
        binding.tvErrorTitle.isVisible = false

        binding.errorView.onRetryClickListener = View.OnClickListener { onRefreshClick.invoke() }
        bind {
            binding.errorView.failure = item.failure
        }
    }
}

fun subtitleAdapterDelegate(): AdapterDelegate<List<IDetail>> {
    return adapterDelegateViewBinding<OrderingOfferCardSubtitle, IDetail, FeatureOrderingCatalogOfferCardItemSubtitleBinding>(
        { inflater, parent -> FeatureOrderingCatalogOfferCardItemSubtitleBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is OrderingOfferCardSubtitle }
    ) {
        bind {
            // The title is turned into text against the current resources on each bind.
            binding.tvSubtitle.text = item.title.getString(context.resources)
        }
    }
}

fun footerAdapterDelegate(): AdapterDelegate<List<IDetail>> {
    return adapterDelegateViewBinding<OrderingOfferCardFooter, IDetail, FeatureOrderingCatalogOfferCardItemFooterBinding>(
        { inflater, parent -> FeatureOrderingCatalogOfferCardItemFooterBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is OrderingOfferCardFooter }
    ) {
        bind {
            binding.tvFooterTitle.text = item.title.getString(context.resources)
        }
    }
}
