/*
 * Builds the list adapter delegate that renders each OnBoardingPage into an inflated view binding.
 * On every bind it sets the title, image, text colour and the optional message and subtitle from
 * the page item.
 */
package ru.ralnotra.android.bigfest.onboarding

import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.bigfest.onboarding.databinding.FeatureBigfestOnBoardingPageBinding

fun bigFestOnBoardingPageAdapterDelegate(): AdapterDelegate<List<OnBoardingPage>> {
    return adapterDelegateViewBinding<OnBoardingPage, OnBoardingPage, FeatureBigfestOnBoardingPageBinding>(
        { layoutInflater, root -> FeatureBigfestOnBoardingPageBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Red-background pages get white text and all others dark grey. This colour is applied
            // to the title and message but never to the subtitle.
            val textColor = if(item.redBackground) R.color.white else R.color.grey_292929
            binding.tvAdvAlfa.toVisible(item.showErId)
            binding.tvTitle.setText(item.titleRes)
            binding.tvTitle.setTextColor(ResourcesCompat.getColor(binding.tvTitle.context.resources, textColor, null))
            binding.ivImage.setImageResource(item.imageRes)
            val descriptionRes = item.descriptionRes
            // Visibility is reset on every bind, even when the resource is absent, because
            // recycled views may still show a previous page's content.
            binding.tvMessage.toVisible(descriptionRes != null)
            descriptionRes?.let {
                binding.tvMessage.apply {
                    setText(it)
                    setTextColor(ResourcesCompat.getColor(context.resources, textColor, null))
                }
            }
            val subtitleRes = item.subtitleRes
            binding.tvSubtitle.toVisible(subtitleRes != null)
            subtitleRes?.let { binding.tvSubtitle.setText(it) }
        }
    }
}
