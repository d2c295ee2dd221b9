/*
 * Renders each OnBoardingPage in a list as one inflated page layout, producing the delegate that a
 * ListDelegationAdapter uses to show the onboarding pager.
 */
package ru.ralnotra.android.feature.onboarding

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.feature.onboarding.databinding.FeatureOnboardingItemPageBinding

fun onboardingPageAdapterDelegate(): AdapterDelegate<List<OnBoardingPage>> =
    adapterDelegateViewBinding<OnBoardingPage, OnBoardingPage, FeatureOnboardingItemPageBinding>(
        { inflater, parent ->
            FeatureOnboardingItemPageBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    ) {
        // Runs for each bound item; all three fields are resource ids, so the text views are set
        // from string resources and the image from a drawable.
        bind {
            binding.tvPageTitle.setText(item.title)
            binding.tvPageText.setText(item.text)
            binding.ivPageImage.setImageResource(item.image)
        }
    }
