/*
 * Builds a view-binding delegate for chapter rows: theme text colors are read once per view
 * holder, and each bind fills title and subtitle, hides empty ones, and colors both from
 * titleColor or else from the theme.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemSectionChapterBinding

/**
 * Renders ChapterSectionVO items from a mixed ISection list; other section types go to other
 * delegates.
 */
fun chapterSectionAdapterDelegate(): AdapterDelegate<List<ISection>> =
    adapterDelegateViewBinding<ChapterSectionVO, ISection, FeatureOffersItemSectionChapterBinding>(
        { layoutInflater, parent ->
            FeatureOffersItemSectionChapterBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        // Both lookups may yield null; in that case the matching setTextColor call below is
        // skipped.
        val textColorPrimary =
            itemView.context.fetchColorListAttribute(android.R.attr.textColorPrimary)
        val textColorSecondary =
            itemView.context.fetchColorListAttribute(android.R.attr.textColorSecondary)
        bind {
            binding.tvTitle.text = item.title
            // Only null or empty text hides the view; a blank string such as a single space stays
            // visible.
            binding.tvTitle.isVisible = !item.title.isNullOrEmpty()

            binding.tvSubtitle.text = item.subtitle
            binding.tvSubtitle.isVisible = !item.subtitle.isNullOrEmpty()

            // An unparsable color falls back to the theme colors
            val titleColor = item.titleColor?.takeIf { it.isNotBlank() }?.let {
                // parseColor throws on input like "#12", and runCatching turns that into null.
                runCatching { Color.parseColor(it) }.getOrNull()
            }
            if (titleColor != null) {
                binding.tvTitle.setTextColor(titleColor)
                // Alpha 204 of 255 is 80%, so the subtitle is a dimmer shade of the title: #FF0000
                // gives #CCFF0000, and any alpha the title color had is replaced.
                binding.tvSubtitle.setTextColor(
                    ColorUtils.setAlphaComponent(titleColor, 204),
                )
            } else {
                textColorPrimary?.let {
                    binding.tvTitle.setTextColor(it)
                }
                textColorSecondary?.let {
                    binding.tvSubtitle.setTextColor(it)
                }
            }
        }
    }
