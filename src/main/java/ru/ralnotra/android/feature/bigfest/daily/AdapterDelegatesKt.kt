/*
 * Builds the list adapter delegates for the daily options screen. Each function returns a
 * view-binding delegate for one item type in a ListItem list. Each delegate inflates its layout
 * without attaching it to the parent. The two option delegates share the caller's Glide
 * RequestManager. Clicks go to callbacks held by the bound item.
 */
package ru.ralnotra.android.feature.bigfest.daily

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestDailyAlfaBannerBinding
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestItemDailyOptionBinding
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestItemDailyOptionTintBinding
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestItemDailyOptionsHeaderBinding
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestItemRulesBinding
import ru.ralnotra.android.feature.bigfest.setAlfaText

fun dailyOptionsHeaderDelegate() = adapterDelegateViewBinding<DailyOptionsHeaderItemVO, ListItem, FeatureBigfestItemDailyOptionsHeaderBinding>(
    { layoutInflater, root -> FeatureBigfestItemDailyOptionsHeaderBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle
    }
}

fun dailyOptionsOptionDelegate(requestManager: RequestManager) =
    adapterDelegateViewBinding<DailyOptionsOptionItemVO, ListItem, FeatureBigfestItemDailyOptionBinding>(
        { layoutInflater, root -> FeatureBigfestItemDailyOptionBinding.inflate(layoutInflater, root, false) }) {
        // Set once when the holder is created, outside bind, so every later bind of this holder
        // reuses it.
        binding.productImage.requestManager = requestManager

        bind { payloads ->
            binding.root.setOnClickListener { item.doClick() }
            // Selection is applied before the payload check, so a state-only update still
            // refreshes both stickers.
            binding.stickerTitle.isSelected = item.isSelected
            binding.stickerImage.isSelected = item.isSelected

            // A state-only change needs no rebinding of title and image
            if (payloads.contains("DailyOptionsOptionItemVO.PAYLOAD_STATE_CHANGED")) {
                return@bind
            }

            binding.tvTitle.text = item.option.titlePublic
            binding.productImage.image = item.option.image
        }
    }

fun dailyOptionsOptionTintDelegate(requestManager: RequestManager) =
    adapterDelegateViewBinding<DailyOptionsOptionTintItemVO, ListItem, FeatureBigfestItemDailyOptionTintBinding>(
        { layoutInflater, root -> FeatureBigfestItemDailyOptionTintBinding.inflate(layoutInflater, root, false) }) {
        binding.productImage.requestManager = requestManager

        // With no payload check, every bind sets the title and the image again.
        bind {
            binding.tvTitle.text = item.option.titlePublic
            binding.productImage.image = item.option.image
        }
    }
fun dailyOptionsAlfaBannerDelegate() = adapterDelegateViewBinding<DailyOptionsAlfaBannerItemVO, ListItem, FeatureBigfestDailyAlfaBannerBinding>(
    { layoutInflater, root -> FeatureBigfestDailyAlfaBannerBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        // The text comes from a fixed string resource, so every banner item shows the same text.
        binding.tvAlfaBannerItem.setAlfaText(R.string.feature_bigfest_alfa_banner)
    }
}

fun dailyOptionsRulesDelegate() = adapterDelegateViewBinding<DailyOptionsRuleItemVO, ListItem, FeatureBigfestItemRulesBinding>(
    { layoutInflater, parent -> FeatureBigfestItemRulesBinding.inflate(layoutInflater, parent, false) }
) {
    // Set once at creation, but item is read at click time, so it calls the listener of the item
    // bound when clicked.
    binding.root.setOnClickListener { item.clickListener() }
}
