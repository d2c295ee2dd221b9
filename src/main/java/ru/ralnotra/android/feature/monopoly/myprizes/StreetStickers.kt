/*
 * Renders street sticker items in a list. The delegate inflates the item binding, and on each bind
 * it hands the binding and item to bindStreetSticker, which tints the color swatch and fills in
 * the name and count.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyStickerStreetItemBinding

fun bindStreetSticker(
    binding: FeatureMonopolyStickerStreetItemBinding,
    item: StreetSticker
) {
    ViewCompat.setBackgroundTintList(binding.viewColor, ColorStateList.valueOf(item.color))
    binding.tvStreetName.text = item.name
    binding.tvCount.text = item.count.toString()
    // Items with a count of zero or less are dimmed to 30% opacity. For example, count 0 gives
    // alpha 0.3 and count 2 gives full alpha 1.0.
    binding.root.alpha = if (item.count > 0) 1f else 0.3f
}

fun streetStickerAdapterDelegate(): AdapterDelegate<List<StreetSticker>> = adapterDelegateViewBinding<StreetSticker, StreetSticker, FeatureMonopolyStickerStreetItemBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup -> FeatureMonopolyStickerStreetItemBinding.inflate(layoutInflater, parent, false) }
) {
    bind { bindStreetSticker(binding, item) }
}
