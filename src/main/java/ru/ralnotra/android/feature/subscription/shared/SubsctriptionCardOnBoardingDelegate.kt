/*
 * Builds a list item that hosts a nested horizontal-style RecyclerView of onboarding pages, each
 * showing one image. The outer delegate gives each card view holder its own inner adapter and
 * refills it with the card's pages on every bind. The click callback is handed down unchanged to
 * every page, which reports its position in the inner list.
 */
package ru.ralnotra.android.feature.subscription.shared

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.subscription.active.OnBoardingPage
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOnboardingBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOnboardingItemBinding

fun onBoardingAdapterDelegate(onClickListener: (Int) -> Unit): AdapterDelegate<List<IDetail>> {
    // Matches only SubscriptionCardOnBoardingItem entries within a list of IDetail.
    return adapterDelegateViewBinding<SubscriptionCardOnBoardingItem, IDetail, FeatureSubscriptionActiveItemOnboardingBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureSubscriptionActiveItemOnboardingBinding.inflate(
                layoutInflater, parent, false
            )
        }
    ) {
        // Keeps the inner list from dispatching nested scroll events to the parent list.
        binding.recyclerViewOnBoarding.isNestedScrollingEnabled = false
        // Created once per view holder, so rebinding to another card reuses it and only swaps the
        // items.
        val adapter = ListDelegationAdapter(
            onBoardingPageAdapterDelegate(onClickListener)
        )
        binding.recyclerViewOnBoarding.adapter = adapter

        bind {
            adapter.setItems(item.onBoardingData)
        }
    }
}

fun onBoardingPageAdapterDelegate(onClickListener: (Int) -> Unit): AdapterDelegate<List<OnBoardingPage>> {
    return adapterDelegateViewBinding<OnBoardingPage, OnBoardingPage, FeatureSubscriptionActiveItemOnboardingItemBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureSubscriptionActiveItemOnboardingItemBinding.inflate(
                layoutInflater, parent, false
            )
        }
    ) {
        itemView.setOnClickListener {
            // Position in the inner adapter, e.g. tapping the third page passes 2.
            onClickListener.invoke(absoluteAdapterPosition)
        }

        bind {
            binding.ivOnBoardingImage.setImageResource(item.imageResId)
        }
    }
}
