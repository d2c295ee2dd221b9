/*
 * Builds a list adapter delegate that renders street collection items inside a list of prizes
 * through view binding. The outer block runs once per created view holder: it wires the optional
 * click handlers, applies the card-mode visibility and resolves the theme text colours. The bind
 * block runs for each shown item and refreshes the image, texts, colours, up to three sticker
 * slots and a reusable row of winning-sticker status views.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesStreetItemBinding
import ru.ralnotra.android.feature.monopoly.myprizes.bindStreetSticker
import ru.ralnotra.android.feature.monopoly.shared.IPrize

/**
 * Делегат адаптера для отображения [StreetCollectionVO]
 * @param requestManager Glide-менеджер для загрузки иконки
 * @param card признак того, что требуется отобразить карточку улицы
 * @param onClicked обработчик нажатия на коллекцию улицы
 * @param onSuperprizeDetailsClicked обработчик для кнопки с деталями суперприза
 * @param onActionClicked обработчик действия по выигрышной наклейке
 */
fun streetCollectionAdapterDelegate(
        requestManager: RequestManager,
        card: Boolean,
        onClicked: ((StreetCollectionVO) -> Unit)?,
        onSuperprizeDetailsClicked: (() -> Unit)?,
        onActionClicked: (WinningStickerVO) -> Unit
): AdapterDelegate<List<IPrize>> = adapterDelegateViewBinding<StreetCollectionVO, IPrize, FeatureMonopolyMyPrizesStreetItemBinding>(
        { inflater, container ->
            FeatureMonopolyMyPrizesStreetItemBinding.inflate(
                    inflater,
                    container,
                    false
            )
        }
) {
    // Listeners are attached only when a handler is given; item is read at click time, so the
    // currently bound item is passed.
    if (onClicked != null) {
        itemView.setOnClickListener { onClicked(item) }
    }
    if (onSuperprizeDetailsClicked != null) {
        binding.tvSuperPrizeDetails.setOnClickListener { onSuperprizeDetailsClicked() }
    }

    // card is fixed per delegate, so these are set once per holder; the subtitle is recomputed in
    // bind anyway.
    binding.ivImage.isVisible = !card
    binding.tvTitle.isVisible = !card
    binding.tvSubtitle.isVisible = !card
    binding.groupSuperPrize.isVisible = false
    val defaultTextColor = context.fetchColorListAttribute(android.R.attr.textColorPrimary)
    val inverseTextColor = context.fetchColorListAttribute(android.R.attr.textColorPrimaryInverse)
    val stickerBindings = listOf(binding.sticker1, binding.sticker2, binding.sticker3)
    bind {
        // Cancels any pending load and clears the drawable so a recycled holder never shows the
        // previous item's image; with a null or blank URL the view stays empty.
        requestManager.clear(binding.ivImage)
        binding.ivImage.setImageDrawable(null)
        val imageUrl = item.image?.selectUrl(context.resources.displayMetrics)
        if (!imageUrl.isNullOrBlank()) {
            requestManager.load(imageUrl)
                    .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder)
                    .into(binding.ivImage)
        }
        val textColor = if (item.inverseTextColor)
            inverseTextColor
        else
            defaultTextColor
        binding.tvTitle.setTextColor(textColor)
        binding.tvSubtitle.setTextColor(textColor)
        binding.tvTitle.setText(item.name)
        // Shown only with a non-blank partner name, a name of at most 30 characters and non-card
        // mode; a 31-character name hides it.
        binding.tvSubtitle.isVisible = !item.partnerName.isNullOrBlank()
                && item.name.length <= 30
                && !card
        binding.tvSubtitle.text = getString(
                R.string.feature_monopoly_street_card_label,
                item.streetStickers.size
        )
        binding.cardView.setCardBackgroundColor(item.backgroundColor)
        binding.raysView.isVisible = item.fullCollection
        // Three fixed slots: sticker i fills slot i, a missing sticker hides its slot, and
        // stickers past the third are not shown.
        for (i in 0 until stickerBindings.size) {
            val stickerBinding = stickerBindings[i]
            val container = stickerBinding.root
            val streetSticker = item.streetStickers.getOrNull(i)
            if (streetSticker != null) {
                bindStreetSticker(stickerBinding, streetSticker)
            }
            container.isVisible = streetSticker != null
        }
        // Status views are reused by child index and created only when the row has fewer children
        // than winning stickers; children are never removed.
        var ii = 0
        for (s in item.winningStickers) {
            var statusView =
                binding.llStatuses.getChildAt(ii) as? WinningStickerStatusView
            if (statusView == null) {
                statusView = WinningStickerStatusView(context)
                statusView.onActionClickListener = { onActionClicked(it) }
                binding.llStatuses.addView(statusView)
            }
            statusView.setTextColor(textColor)
            statusView.winningSticker = s
            ii++
        }
        // Leftover children get a null sticker; going from 3 stickers to 1 clears children 1 and
        // 2.
        for (i in item.winningStickers.size until binding.llStatuses.childCount) {
            val statusView =
                binding.llStatuses.getChildAt(i) as? WinningStickerStatusView
            statusView?.winningSticker = null
        }
        // Replaces the hidden state set at creation; shown only in card mode with superprize
        // participation.
        binding.groupSuperPrize.isVisible = card && item.superprizeParticipation
    }
}
