/*
 * Builds the adapter delegate that inflates one onboarding page view and fills its title,
 * description and image from an OnboardingPage, with optional dimension resources that override
 * the text sizes.
 */
package ru.ralnotra.android.feature.onboarding.pages

import android.util.TypedValue
import androidx.annotation.DimenRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.onboarding.pages.databinding.FeatureOnboardingPagesItemBinding

/**
 * Creates a new adapter delegate of onboarding page.
 *
 */
fun onboardingPageAdapterDelegate(
    @DimenRes titleSizeRes: Int = 0,
    @DimenRes descriptionSizeRes: Int = 0
): AdapterDelegate<List<OnboardingPage>> =
    adapterDelegateViewBinding<OnboardingPage, OnboardingPage, FeatureOnboardingPagesItemBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOnboardingPagesItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Zero keeps the size from the layout; the override runs once per created holder, not on
        // every bind.
        if (titleSizeRes != 0) {
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to keep the value from
            // being scaled again.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(titleSizeRes))
        }
        if (descriptionSizeRes != 0) {
            binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(descriptionSizeRes))
        }
        // Runs for each item bound to a holder, so a reused holder gets all three views set from
        // the new item.
        bind {
            binding.tvTitle.setText(item.titleRes)
            binding.tvDescription.setText(item.descriptionRes)
            binding.ivImage.setImageResource(item.imageRes)
        }
    }
