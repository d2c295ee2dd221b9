/*
 * Builds a view-binding adapter delegate that renders each CharityOnboardingPage item with a
 * title, description and image. It also shows an optional text view that combines a hint and a
 * link, and it reports link taps through onLinkClick.
 */
package ru.ralnotra.android.feature.charity

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.charity.databinding.FeatureCharityOnboardingItemBinding

@SuppressLint("ClickableViewAccessibility")
fun charityOnboardingPageAdapterDelegate(onLinkClick: (CharityOnboardingPage) -> Unit) =
    adapterDelegateViewBinding<CharityOnboardingPage, CharityOnboardingPage, FeatureCharityOnboardingItemBinding>({ layoutInflater, parent ->
        FeatureCharityOnboardingItemBinding.inflate(layoutInflater, parent, false)
    }) {
        bind {
            // The click listener is set only when linkRes is present. A null linkRes yields an
            // empty link string.
            val linkText = item.linkRes?.let {
                val text = getString(it)
                binding.tvLink.setOnClickListener {
                    onLinkClick(item)
                }
                text
            } ?: ""

            val hint = item.hintRes?.let {
                getString(it)
            } ?: ""

            // The view is hidden only when both strings are empty, for example when hintRes and
            // linkRes are both null.
            binding.tvLink.isVisible = hint.isNotEmpty() || linkText.isNotEmpty()
            binding.tvLink.updateText(hint, linkText)
            binding.tvTitle.setText(item.titleRes)
            binding.tvDescription.setText(item.descriptionRes)
            binding.ivImage.setImageResource(item.imageRes)
        }
    }
