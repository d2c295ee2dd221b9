/*
 * Shows the food prize inside the shared open-sticker screen and links its buttons and its two
 * choice cards (delivery and in-house) to the view model. Clicks go straight to view model calls.
 * LiveData observers registered in onViewStateRestored then redraw the loading states, ticket id,
 * prize and selection layout. Navigation events from the view model are passed to the navigator
 * through EventObserver. The "selectionInitiallyVisible" argument written by create is read in
 * onCreate, and only when there is no saved state.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.sticker

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.domain.monopoly.SelectionType
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeStickerFoodContentBinding
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerFragment

class FoodStickerFragment : OpenStickerFragment() {

    override val viewModel: FoodStickerViewModel by ViewModelInjector()

    override val navigator: FoodStickerNavigator by NavigatorInjector()

    override val prizeContentLayoutId = R.layout.feature_monopoly_prize_sticker_food_content

    /**
     * Binds lazily to contentView, which the base class fills from prizeContentLayoutId; touching
     * this before that view exists fails in requireNotNull.
     */
    private val contentBinding by fragmentViewBinding {
        FeatureMonopolyPrizeStickerFoodContentBinding.bind(requireNotNull(contentView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null savedInstanceState means recreation, so the initial-visibility flag is
        // forwarded to the view model only on the first creation.
        if (savedInstanceState == null) {
            if (requireArguments().getBoolean("selectionInitiallyVisible")) {
                viewModel.setSelectionInitiallyVisible()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentBinding.btNegative.setOnClickListener { viewModel.onNegativeClick() }
        contentBinding.btPositive.setOnClickListener { viewModel.onPositiveClick() }

        // The delivery card sends DELIVERY and the in-house card sends OFFER; the state observer
        // below uses the same pairing for labels and activation.
        contentBinding.clDelivery.setOnClickListener {
            viewModel.onSelectionTypeChanged(SelectionType.DELIVERY)
        }
        contentBinding.clInhouse.setOnClickListener {
            viewModel.onSelectionTypeChanged(SelectionType.OFFER)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // One request manager tied to this fragment is reused by every prize emission.
        val glideManager = Glide.with(this)

        // While the positive action loads, the negative button is disabled, and the next observer
        // does the reverse, so the two actions cannot be started together from these buttons.
        viewModel.positiveActionLoading.observe(viewLifecycleOwner) { show ->
            contentBinding.btPositive.loading = show
            contentBinding.btNegative.isEnabled = !show
        }

        viewModel.negativeActionLoading.observe(viewLifecycleOwner) { show ->
            contentBinding.btNegative.loading = show
            contentBinding.btPositive.isEnabled = !show
        }


        viewModel.sticker.observe(viewLifecycleOwner) { sticker ->
            val ticketId = sticker?.ticketId

            if (ticketId != null) {
                contentBinding.tvTicketId.text = ticketId.toLong().toString()
                contentBinding.tvTicketId.isVisible = true
            } else {
                // Hidden while the sticker has no ticket id; shown again when a later sticker has
                // one.
                contentBinding.tvTicketId.toGone()
            }
        }

        viewModel.prize.observe(viewLifecycleOwner) { prize ->
            contentBinding.tvGift.text = prize?.name

            // The URL is chosen from the small images for this screen's display metrics. A null or
            // blank URL clears the image view, so a previous prize's picture does not stay on
            // screen.
            val imageUrl = prize?.imagesSmall?.selectUrl(resources.displayMetrics)
            if (!imageUrl.isNullOrBlank()) {
                glideManager
                    .load(imageUrl)
                    .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder)
                    .into(contentBinding.ivPrize)
            } else {
                contentBinding.ivPrize.setImageDrawable(null)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            val selectionType = state.selectionType

            // For example, selectionAvailable false with DELIVERY gives a 12dip delivery label and
            // a "get" button. Selection still available, or no type chosen, gives the 10dip
            // generic label and a "select" button. Any other type value throws.
            if (!state.selectionAvailable && selectionType != null) {
                contentBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

                contentBinding.tvLabel.setText(
                    when (state.selectionType) {
                        SelectionType.OFFER ->
                            R.string.feature_monopoly_prize_food_gift_label_inhouse

                        SelectionType.DELIVERY ->
                            R.string.feature_monopoly_prize_food_gift_label_delivery

                        else -> throw NoWhenBranchMatchedException()
                    }
                )

                contentBinding.btPositive.setText(R.string.feature_monopoly_prize_get)
            } else {
                contentBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                contentBinding.tvLabel.setText(R.string.feature_monopoly_prize_food_gift_label)
                contentBinding.btPositive.setText(R.string.feature_monopoly_prize_select)
            }

            // The prize name and image swap places with the two choice cards: when
            // selectionVisible is true the prize is hidden and the cards are shown.
            contentBinding.tvGift.isVisible = !state.selectionVisible
            contentBinding.ivPrize.isVisible = !state.selectionVisible

            contentBinding.clDelivery.isVisible = state.selectionVisible
            contentBinding.clInhouse.isVisible = state.selectionVisible

            // The activated state marks the chosen card; when selectionType is null, neither card
            // is activated.
            contentBinding.clInhouse.isActivated = state.selectionType == SelectionType.OFFER
            contentBinding.clDelivery.isActivated = state.selectionType == SelectionType.DELIVERY
        }

        viewModel.foodOrderingCardNavigationEvent.observe(viewLifecycleOwner, EventObserver { card ->
            navigator.goToMonopolyFoodOrderingCard(card)
        })

        viewModel.productNavigationEvent.observe(viewLifecycleOwner, EventObserver { productId ->
            navigator.goToMonopolyFoodDeliveryCard(productId)
        })
    }

    companion object {
        /**
         * The flag is kept in the fragment arguments, which Android restores on recreation, and
         * onCreate reads it from there; it defaults to false.
         */
        fun create(selectionInitiallyVisible: Boolean = false): FoodStickerFragment {
            return FoodStickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("selectionInitiallyVisible", selectionInitiallyVisible)
                }
            }
        }
    }
}
