/*
 * Shows a prize card full screen. The prize id from newInstance reaches the view model in
 * onCreate, and the view model's live data then fill the title, description, image and offer
 * button. Clicks go through the optional navigator, so navigation is skipped when none is
 * injected.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFoodOrderingBinding
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingNavigator
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingViewModel
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class FoodOrderingFragment : ScreenFragment(R.layout.feature_monopoly_food_ordering), ChildFragment {

    companion object {

        /**
         * Argument key under which newInstance stores the prize id; onCreate reads it back with
         * the same key.
         */
        private const val ARG_STICKER_ID = "stickerId"

        fun newInstance(prizeId: String): FoodOrderingFragment {
            return FoodOrderingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STICKER_ID, prizeId)
                }
            }
        }
    }

    val viewModel: FoodOrderingViewModel by ViewModelInjector()
    val navigator: FoodOrderingNavigator? by NavigatorInjector()
    private val binding by viewBinding(FeatureMonopolyFoodOrderingBinding::bind)

    override val screenAnalytics
        get() = viewModel

    override val shouldShowNavigationBar = false
    override val isBackBlocked = false
    override val shouldShowToolbar = false
    override val isModal = false
    override val isFullscreen = true

    override fun releaseResources() {
    }

    override fun clearData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes null to the view model when the fragment was created without arguments, for
        // example not through newInstance.
        viewModel.setPrizeIdInput(arguments?.getString(ARG_STICKER_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            btOffer.setOnClickListener {
                // Sends the prize id input to the map screen, reading it at click time.
                navigator?.goToMapForPrizeCode(prizeId = viewModel.prizeIdInput.value)
            }
            btOrdering.setOnClickListener {
                // Opens ordering only when the input id equals the loaded prize's id; with input
                // "p1" and prize "p2", the click does nothing.
                if (viewModel.prizeIdInput.value == viewModel.selectedPrizeLiveData.value?.id) {
                    navigator?.goToFoodOrdering()
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(checkNotNull(binding)) {
            // Only the Enabled state updates the views; other states leave the previous text in
            // place.
            viewModel.stickerStateLiveData.observe(
                viewLifecycleOwner,
                Observer { state: StickerState? ->
                    if (state is StickerState.Enabled) {
                        tvTitle.text = state.title
                        tvDescription.text = state.description
                        // Makes links in the description clickable; returning true marks the click
                        // handled, so the default URL handling is skipped.
                        tvDescription.movementMethod = BetterLinkMovementMethod.getInstance().apply {
                            setOnLinkClickListener { _, url ->
                                navigator?.openUrl(url)
                                true
                            }
                        }
                    }
                }
            )

            viewModel.selectedPrizeLiveData.observe(
                viewLifecycleOwner,
                Observer { prize: MonopolyPrize? ->
                    if (prize != null) {
                        // A non-null prize swaps the error view for the content; a null prize
                        // changes nothing.
                        errorView.gone()
                        clContent.show()
                        ivImage.setImage(prize.imageUrl01)
                        tvTitle.text = prize.name
                        // Both observers write the title and description, so whichever emits last
                        // decides what is shown; this one clears the description.
                        tvDescription.text = null
                        btOffer.text = prize.offerFoodLabel
                    }
                }
            )
        }
    }

}
