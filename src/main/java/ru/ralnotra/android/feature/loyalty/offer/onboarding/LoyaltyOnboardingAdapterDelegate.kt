/*
 * Renders each onboarding page in a RecyclerView through view binding, filling text and image from
 * resource ids and passing taps on the action view to the caller's callback.
 */
package ru.ralnotra.android.feature.loyalty.offer.onboarding

import android.annotation.SuppressLint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.loyalty.offer.onboarding.databinding.FeatureLoyaltyOnboardingItemBinding

@SuppressLint("ClickableViewAccessibility")
fun loyaltyOnboardingPageAdapterDelegate(onActionClick: (LoyaltyOnboardingPage) -> Unit): AdapterDelegate<List<LoyaltyOnboardingPage>> =
    adapterDelegateViewBinding<LoyaltyOnboardingPage, LoyaltyOnboardingPage, FeatureLoyaltyOnboardingItemBinding>(
        { inflater, container -> FeatureLoyaltyOnboardingItemBinding.inflate(inflater, container, false) },
        { item, _, _ -> item is LoyaltyOnboardingPage }
    ) {
        // Set once per created holder, but `item` is read at click time, so a recycled holder
        // reports the page it currently shows.
        binding.tvAction.setOnClickListener { onActionClick(item) }
        bind {
            binding.tvTitle.setText(item.titleRes)
            binding.tvDescription.setText(item.descriptionRes)
            binding.ivImage.setImageResource(item.imageRes)
            // The action button is shown only when the page has an action label
            if (item.actionRes != 0) {
                binding.tvAction.setText(item.actionRes)
                binding.tvAction.visibility = View.VISIBLE
            } else {
                binding.tvAction.visibility = View.GONE
                // Clearing the text means a hidden, recycled view keeps no label from a page it
                // showed before.
                binding.tvAction.text = null
            }
        }
    }
