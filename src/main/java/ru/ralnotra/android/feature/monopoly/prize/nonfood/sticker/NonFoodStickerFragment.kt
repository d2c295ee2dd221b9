/*
 * Shows a non-food prize sticker's content inside the sticker screen built by OpenStickerFragment,
 * using the layout id it supplies. Button clicks are wired in onViewCreated and only forward to
 * the view model. All view updates come from view-model LiveData observed in onViewStateRestored
 * against viewLifecycleOwner, so they stop with the view. Loading flags lock the opposite button,
 * the sticker and prize fill the labels and image, and navigation events are handed to the
 * navigator.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeStickerNonfoodContentBinding
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerFragment

internal class NonFoodStickerFragment : OpenStickerFragment() {

    override val viewModel: NonFoodStickerViewModel by ViewModelInjector()
    override val navigator: NonFoodStickerNavigator by NavigatorInjector()

    override val prizeContentLayoutId: Int = R.layout.feature_monopoly_prize_sticker_nonfood_content

    /**
     * Binds lazily to the base class's contentView; reading it before that view exists fails in
     * requireNotNull.
     */
    private val contentBinding: FeatureMonopolyPrizeStickerNonfoodContentBinding by fragmentViewBinding {
        FeatureMonopolyPrizeStickerNonfoodContentBinding.bind(requireNotNull(contentView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(contentBinding) {
            btNegative.setOnClickListener { viewModel.onNegativeClick() }
            btPositive.setOnClickListener { viewModel.onPositiveClick() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(requireNotNull(contentBinding)) {
            val glide = Glide.with(this@NonFoodStickerFragment)
            // Each loading flag disables the other button, so the other action cannot be tapped
            // while this one is loading.
            viewModel.positiveActionLoading.observe(viewLifecycleOwner) { loading ->
                btPositive.loading = loading
                btNegative.isEnabled = !loading
            }
            viewModel.negativeActionLoading.observe(viewLifecycleOwner) { loading ->
                btNegative.loading = loading
                btPositive.isEnabled = !loading
            }
            // A missing sticker or ticket id hides the ticket label instead of showing empty text;
            // a later sticker with an id shows it again.
            viewModel.sticker.observe(viewLifecycleOwner) { sticker ->
                sticker?.ticketId?.let {
                    tvTicketId.text = it.toString()
                    tvTicketId.visibility = View.VISIBLE
                } ?: tvTicketId.toGone()
            }
            viewModel.prize.observe(viewLifecycleOwner) { prize ->
                if (prize?.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE) {
                    tvLabel.setText(R.string.feature_monopoly_prize_nonfood_high_gift_label)
                } else {
                    tvLabel.setText(R.string.feature_monopoly_prize_nonfood_low_gift_label)
                }
                tvGift.text = prize?.name
                // A blank or missing URL counts as no image; the small-image set is resolved
                // against the screen's display metrics.
                val imageUrl = prize?.imagesSmall?.selectUrl(resources.displayMetrics)?.takeIf(String::isNotBlank)
                if (imageUrl != null) {
                    glide.load(imageUrl).placeholder(R.drawable.feature_monopoly_ic_gift_placeholder).into(ivPrize)
                } else {
                    // Clears any image left from an earlier prize when the new one has none.
                    ivPrize.setImageDrawable(null)
                }
            }
            viewModel.formNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                // The event carries the sticker id, claim id and claim status that are passed to
                // the form.
                with(it) { navigator.goToMonopolyNonFoodForm(stickerId, claimId, claimStatus) }
            })
            viewModel.nonFoodLowPriceCardNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToMonopolyNonFoodLowPricePrize(it)
            })
        }
    }
}
