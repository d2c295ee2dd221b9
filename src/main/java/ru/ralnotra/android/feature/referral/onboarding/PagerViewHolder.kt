/*
 * Holds one onboarding page's view binding so the adapter can reach its title, subtitle and image
 * views.
 */
package ru.ralnotra.android.feature.referral.onboarding

import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.feature.referral.onboarding.databinding.FeatureReferralOnboardingPageBinding

class PagerViewHolder(val binding: FeatureReferralOnboardingPageBinding) :
    RecyclerView.ViewHolder(binding.root)
