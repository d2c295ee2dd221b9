/*
 * Bottom-sheet fragment that lists loyalty award items for a product ID passed in its arguments.
 * The view model is started in onCreate, the list and buttons are wired in onViewCreated, and
 * view-model data is observed in onViewStateRestored. Closing works by hiding the sheet: its hide
 * listener then calls navigator.goBack, and runWhenReady sets a different hide listener before
 * hiding. While the sheet slides, the spend button moves with it, and the bottom window inset is
 * added as padding to the list.
 */
package ru.ralnotra.android.feature.loyalty.spend.card

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import ru.ralnotra.android.feature.loyalty.R
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentSpendCardBinding
import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmFragment
import unnamed.DeferredActionRegistry
import kotlin.math.max

internal class LoyaltySpendCardFragment : Fragment(R.layout.feature_loyalty_fragment_spend_card),
    DeferredActionRegistry {
    /**
     * Stored through the fragment's arguments delegate, so create can set it before the fragment
     * is attached and it is there again when the fragment is recreated.
     */
    private var productId: String by args.string()
    private val viewModel: LoyaltySpendCardViewModel by ViewModelInjector()
    private val navigator: LoyaltySpendCardNavigator by NavigatorInjector()
    private val binding by viewBinding(FeatureLoyaltyFragmentSpendCardBinding::bind)
    /**
     * Built when the fragment is constructed, but the navigator is only used inside the click
     * lambdas, so it is resolved when a header item is clicked.
     */
    private val adapter = createAdapter()

    /**
     * When there is no view (binding is null), nothing happens. Otherwise the action becomes the
     * sheet's hide listener and the sheet is hidden.
     */
    override fun runWhenReady(action: () -> Unit) {
        val bottomSlideView = binding?.bottomSlideView ?: return
        bottomSlideView.setHideListener(action)
        bottomSlideView.hide()
    }

    private fun createAdapter(): LoyaltySpendCardAdapter = LoyaltySpendCardAdapter(
        headerAdapterDelegate(
            ::onCardClicked,
            { navigator.goToLoyaltyGetFromCard() },
            ::onRulesClicked
        ),
        errorAdapterDelegate()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it runs once per fragment instance and not again each time the view
        // is recreated.
        viewModel.start(productId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = checkNotNull(this.binding)
        binding.bottomSlideView.apply {
            checkNotNull(this@LoyaltySpendCardFragment.binding).recyclerView.apply {
                // With no item animator, replacing the adapter's items redraws the rows without
                // change animations.
                itemAnimator = null
                adapter = this@LoyaltySpendCardFragment.adapter
            }
            // Hiding the sheet, for example through the close button, ends here and navigates
            // back.
            setHideListener {
                onSheetHidden()
            }
            binding.ivClose.setOnClickListener {
                onCloseClicked()
            }
            binding.btSpend.setOnClickListener {
                onSpendClicked()
            }
            addLayoutStateListener(SlideTranslator(binding))
            view.setOnApplyWindowInsetsListener(InsetsListener(binding))
            show()
        }
    }

    private fun onCardClicked() {
        navigator.goToLoyaltyAboutFromCard()
    }

    private fun onSpendClicked() {
        viewModel.onSpendClick()
    }

    private fun onRulesClicked() {
        navigator.goToLoyaltyRules()
    }

    private fun onCloseClicked() {
        binding?.bottomSlideView?.hide()
    }

    private fun onSheetHidden() {
        navigator.goBack()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so each new view gets its own set and the set is
     * dropped with its view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        viewModel.apply {
            isLoyaltyAwardAvailable.observe(viewLifecycleOwner) {
                binding.btSpend.isEnabled = it
            }
            liveLoyaltyAwardItems.observe(viewLifecycleOwner) { items ->
                (binding.recyclerView.adapter as LoyaltySpendCardAdapter).items = items
            }
            // Each confirmation event opens the confirm dialog for that award on the parent
            // fragment manager, with no tag.
            confirmNavigationEvent.observe(viewLifecycleOwner, EventObserver<LoyaltyAward> { award ->
                LoyaltySpendConfirmFragment.create(award, true)
                    .show(parentFragmentManager, null)
            })
        }
    }

    private fun onSuccess(success: Boolean) {
        if (success) {
            binding?.bottomSlideView?.hide()
        }
    }

    @Parcelize
    internal class Args(
        val productId: String
    ) : Parcelable

    companion object {
        /**
         * Sets productId through the arguments delegate before the fragment is shown.
         */
        fun create(productId: String) = LoyaltySpendCardFragment().apply {
            this.productId = productId
        }
    }

    private class InsetsListener(
        private val binding: FeatureLoyaltyFragmentSpendCardBinding,
    ) : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            windowInsets: WindowInsets
        ): WindowInsets {
            // Pads the list bottom by the system inset so its last items can scroll clear of the
            // system bar. The insets are returned unchanged.
            binding.recyclerView.updatePadding(bottom = windowInsets.systemWindowInsetBottom)
            return windowInsets
        }
    }

    // Moves the spend button down together with the sheet while it slides away.
    private class SlideTranslator(
        private val binding: FeatureLoyaltyFragmentSpendCardBinding,
    ) : BottomSlideView.SimpleLayoutStateListener() {
        override fun onSlide(position: Int) {
            // Negative positions are clamped to 0. For example, onSlide(-20) keeps the button in
            // place, and onSlide(150) moves it down by 150.
            binding.btSpend.translationY = max(0, position).toFloat()
        }
    }
}
