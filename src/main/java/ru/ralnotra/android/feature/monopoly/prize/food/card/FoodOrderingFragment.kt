/*
 * Shows one food prize in a bottom slide sheet. onCreate passes the prize id from the "stickerId"
 * argument to the view model. The view model's data and error streams then switch the screen
 * between the prize content with its buttons and the error view. Each button tap first sends an
 * analytics event. It then navigates with the offerId of the prize in foodPrize, which is a
 * different stream from the foodPrizeData used for rendering.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.domain.monopoly.InstantFoodPrize
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFoodOrderingBinding
import com.bumptech.glide.Glide

internal class FoodOrderingFragment : ScreenFragment(R.layout.feature_monopoly_food_ordering), BottomSlideContent {

    /**
     * The bottom slide container is told this content does not scroll.
     */
    override val canScroll: Boolean = false

    /**
     * Built from requireView(), so the binding is only usable between view creation and view
     * destruction.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyFoodOrderingBinding.bind(fragment.requireView())
    }

    private val viewModel: FoodOrderingViewModel by ViewModelInjector()

    private val navigator: FoodOrderingNavigator by NavigatorInjector()

    /**
     * The view model itself serves as the analytics screen model.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is not built through create(), and then a null id
        // is passed to start.
        viewModel.start(foodPrizeId = arguments?.getString("stickerId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btOffer.setOnClickListener {
            // The event is sent even when no navigation follows because the prize or its offerId
            // is still null.
            viewModel.sendOfferClickAnalyticEvent()
            val offer = viewModel.foodPrize.value
            if (offer != null) {
                offer.offerId?.let { navigator.goToOffer(offerId = it) }
            }
        }
        binding.btOrdering.setOnClickListener {
            viewModel.sendOrderingClickAnalyticEvent()
            val offer = viewModel.foodPrize.value
            if (offer != null) {
                // The ordering screen opens modally, unlike the plain offer screen.
                offer.offerId?.let { navigator.goToOrderingOffer(offerId = it, isModal = true) }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so each recreated view gets exactly one pair of
        // observers, which are dropped when the view is destroyed.
        viewModel.foodPrizeData.observe(viewLifecycleOwner) {
            binding.clContent.isVisible = true
            binding.groupButtons.isVisible = true
            binding.errorView.isVisible = false

            fillFoodPrize(
                foodPrize = it.prize,
                ordering = it.isOrderingAvailable
            )
        }
        viewModel.error.observe(viewLifecycleOwner) {
            binding.clContent.isVisible = false
            binding.groupButtons.isVisible = false
            binding.errorView.isVisible = true
            // The error view only shows the message; this fragment offers no retry.
            binding.errorView.errorMessage = it
        }
    }

    private fun fillFoodPrize(
        foodPrize: InstantFoodPrize,
        ordering: Boolean
    ) {
        Glide.with(this)
            .load(foodPrize.imageLarge.selectUrl(resources.displayMetrics))
            .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder_large)
            .into(binding.ivImage)
        binding.tvTitle.text = resources.getString(R.string.feature_monopoly_food_ordering_title,
            foodPrize.name)
        // A null description hides the text view instead of leaving an empty gap.
        binding.tvDescription.isVisible = foodPrize.description != null
        binding.tvDescription.text = foodPrize.description
        // When ordering is available the offer button is tinted as disabled, otherwise it takes the accent color
        if (ordering) {
            binding.groupOrdering.isVisible = true
            binding.btOffer.backgroundTintList = ContextCompat.getColorStateList(requireContext(),
                ru.ralnotra.android.common.ui.R.color.text_disabled)
        } else {
            binding.groupOrdering.isVisible = false
            // If the fragment is detached, context is null and the tint becomes null.
            binding.btOffer.backgroundTintList = context?.fetchColorListAttribute(android.R.attr.colorAccent)
        }
    }

    companion object {
        fun create(stickerId: String): FoodOrderingFragment {
            return FoodOrderingFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putString("stickerId", stickerId)
                }
            }
        }
    }
}
