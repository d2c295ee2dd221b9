/*
 * Shows an overlay with bonus sticker progress, driven by a view model that also acts as the
 * analytics screen model. The fragment inflates its inner layout and wires the close icon in
 * onViewCreated. In onViewStateRestored it adds click listeners and LiveData observers that push
 * view model state into the progress view and route actions to the navigator. Observers are tied
 * to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package ru.ralnotra.android.feature.monopoly.bonus_stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyBonusStickersInfoBinding
import ru.ralnotra.android.feature.monopoly.shared.formatBonusStickersCountLabel

class MonopolyBonusStickersInfoFragment : FixedHeightOverlayFragment(), Screen {

    private val navigator: MonopolyBonusStickersInfoNavigator by NavigatorInjector()
    private val viewModel: MonopolyBonusStickersInfoViewModel by ViewModelInjector()
    /**
     * requireNotNull throws if childView is still null on first access, so binding must only be
     * read after the inner view exists.
     */
    private val binding by fragmentViewBinding(
        initializer = { FeatureMonopolyBonusStickersInfoBinding.bind(requireNotNull(childView)) }
    )

    /**
     * Delegates to the view model, so analytics screen callbacks reach the same instance that
     * drives the UI.
     */
    override val screenModel: ScreenModel get() = viewModel

    // ================================== Lifecycle Callbacks ==================================

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.feature_monopoly_bonus_stickers_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { navigateHide() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {

        super.onViewStateRestored(savedInstanceState)

        // Listeners and observers are set here rather than in onCreate, so each new view gets its
        // own set bound to its own viewLifecycleOwner.
        binding.tvRules.setOnClickListener { viewModel.onRulesViewRequested() }
        binding.btnMakeOrder.setOnClickListener {
            // The button opens the ordering catalog when ordering is available, otherwise the
            // monopoly code screen. The analytics event is sent after navigation in both cases.
            if (viewModel.isOrderingAvailable) {
                navigator.goToOrderingCatalog()
            } else {
                navigator.goToMonopolyCode()
            }
            viewModel.sendMakeOrderAnalyticEvent()
        }

        // Only a false value acts, by closing the screen, and a true value changes nothing.
        viewModel.bonusStickersInfoAvailable.observe(viewLifecycleOwner, Observer { shouldCanBeShown ->
            if (!shouldCanBeShown) navigator.goBack()
        })
        viewModel.bonusStickersLeftToCollectCount.observe(viewLifecycleOwner, Observer { leftToCollectCount ->
            binding.lBubbleStickerProgress.setHintLabelText(
                formatBonusStickersCountLabel(
                    resources,
                    leftToCollectCount,
                    ru.ralnotra.android.feature.monopoly.shared.R.string.feature_monopoly_bonus_stickers_message_light
                )
            )
        })
        viewModel.bonusStickersReceivedCount.observe(viewLifecycleOwner, Observer { receivedCount ->
            binding.lBubbleStickerProgress.setProgress(receivedCount)
        })

        // Uses EventObserver rather than a plain Observer, and passes each emitted link to
        // navigator.goToLink.
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver { link ->
            navigator.goToLink(link)
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first one.
        screenModel.onScreenResumed()
    }
}
