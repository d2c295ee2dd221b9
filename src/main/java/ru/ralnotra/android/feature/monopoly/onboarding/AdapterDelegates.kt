/*
 * Supplies a list adapter delegate that renders each onboarding page with a title, an image and an
 * optional subtitle, all taken from resource IDs on the item.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import android.annotation.SuppressLint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMainOnboardingPageBinding
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage

@SuppressLint("ClickableViewAccessibility")
fun mainOnBoardingPageAdapterDelegate(): AdapterDelegate<List<OnboardingPage>> =
    adapterDelegateViewBinding<OnboardingPage, OnboardingPage, FeatureMonopolyMainOnboardingPageBinding>(
        { inflater, parent ->
            FeatureMonopolyMainOnboardingPageBinding.inflate(
                inflater,
                parent,
                false
            )
        },
        on = { item, _, _ -> item is OnboardingPage }
    ) {

        bind {

            binding.tvTitle.setText(item.titleRes)
            binding.ivImage.setImageResource(item.imageRes)
            // A descriptionRes of 0 marks a page with no subtitle. Rows are reused across pages,
            // so both branches must set visibility, or a subtitle hidden for one page would stay
            // hidden for the next.
            if (item.descriptionRes != 0) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.setText(item.descriptionRes)
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
        }
    }
