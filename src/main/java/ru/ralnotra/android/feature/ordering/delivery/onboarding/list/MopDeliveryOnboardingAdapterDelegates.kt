/*
 * Builds two AdapterDelegates4 delegates for an onboarding list of Any items: one shows
 * OnboardingPage content, the other shows a selector whose two buttons pass an OnboardingType to a
 * callback from the caller.
 */
package ru.ralnotra.android.feature.ordering.delivery.onboarding.list

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding.FeatureMopDeliveryOnboardingItemBinding
import ru.ralnotra.android.feature.ordering.delivery.onboarding.databinding.FeatureMopDeliveryOnboardingSelectorBinding
import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingPage
import ru.ralnotra.android.feature.ordering.delivery.onboarding.model.OnboardingType

/**
 * Matches only items that are OnboardingPage, so the bind block can read the page fields without a
 * cast.
 */
fun onboardingPageAdapterDelegate(): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<OnboardingPage, Any, FeatureMopDeliveryOnboardingItemBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureMopDeliveryOnboardingItemBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        bind {
            // Runs in bind, so a recycled view gets new text for each page it shows.
            binding.tvTitle.setText(item.title)
            binding.tvDescription.setText(item.text)
            // picture is passed as a drawable resource id.
            binding.ivImage.setImageResource(item.picture)
        }
    },
)

// Uses the default view type check with Any, so it accepts every item.
fun onboardingSelectorAdapterDelegate(
    onOnboardingTypeClick: (OnboardingType) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<Any, Any, FeatureMopDeliveryOnboardingSelectorBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureMopDeliveryOnboardingSelectorBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            binding.btnInMac.setOnClickListener {
                // Listeners are set once per view holder rather than in bind, because they use no
                // item data.
                onOnboardingTypeClick(OnboardingType.MOP)
            }
            binding.btnMcDelivery.setOnClickListener {
                onOnboardingTypeClick(OnboardingType.DELIVERY)
            }
        }
    )
