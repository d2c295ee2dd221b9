/*
 * Renders a cart row with a title and a nested RecyclerView of suggested products. Each view
 * holder gets its own inner ListDelegationAdapter when it is created, and later binds only swap
 * that adapter's item list. Click callbacks pass unchanged from the outer factory into the inner
 * delegate. Per suggestion, the inner delegate sets up listeners, margins and the image loader
 * once, then refreshes image, title and price on each bind.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemSuggestionsBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartRecommendedItemBinding

/**
 * Only SuggestionsItem entries of the IItem list are claimed by this delegate; the callbacks are
 * handed to every inner suggestion card.
 */
fun suggestionsAdapterDelegate(
    requestManager: RequestManager,
    onSuggestionClicked: (SuggestionsItem.Suggestion) -> Unit,
    onSuggestionAddClicked: (SuggestionsItem.Suggestion) -> Unit,
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<SuggestionsItem, IItem, FeatureOrderingCartItemSuggestionsBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartItemSuggestionsBinding.inflate(layoutInflater, parent, false)
    },
    { item, _, _ ->
        item is SuggestionsItem
    },
    block = {

        val adapter = ListDelegationAdapter(
            suggestionAdapterDelegate(requestManager, onSuggestionClicked, onSuggestionAddClicked)
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        bind {
            binding.tvSuggestionsTitle.text = item.title.getString(context.resources)
            // Recycled holders keep the nested list's scroll offset, so it is reset to the start
            // before new suggestions are shown.
            binding.recyclerView.scrollToPosition(0)
            adapter.items = item.suggestions
            // ListDelegationAdapter does no diffing, so the whole inner list is redrawn on every
            // bind.
            adapter.notifyDataSetChanged()
        }
    },
    layoutInflater = { parent ->
        LayoutInflater.from(parent.context)
    }
)

private fun suggestionAdapterDelegate(
    manager: RequestManager,
    onClicked: (SuggestionsItem.Suggestion) -> Unit,
    onAddClicked: (SuggestionsItem.Suggestion) -> Unit,
): AdapterDelegate<List<SuggestionsItem.Suggestion>> = adapterDelegateViewBinding<SuggestionsItem.Suggestion, SuggestionsItem.Suggestion, FeatureOrderingCartRecommendedItemBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartRecommendedItemBinding.inflate(layoutInflater, parent, false)
    },
    { item, _, _ ->
        item is SuggestionsItem.Suggestion
    },
    block = {

        itemView.setOnClickListener { onClicked(item) }
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Read once per holder at creation; the same margin is applied on all four sides of
            // each suggestion card.
            val margin = context.resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_4)
            setMargins(margin, margin, margin, margin)
        }
        binding.btAddYellow.isActivated = true
        binding.btAddYellow.setOnClickListener { onAddClicked(item) }
        binding.tvTitle.maxLines = 4
        binding.productImage.requestManager = manager

        bind {
            // The request manager was assigned once at creation, so each bind only sets the image
            // source and its tag.
            binding.productImage.image = item.image
            binding.productImage.imageTag = item.imageTag
            binding.tvTitle.text = item.title
            binding.tvPriceLarge.text = item.price.getString(context.resources)
        }
    },
    layoutInflater = { parent ->
        LayoutInflater.from(parent.context)
    }
)
