/*
 * Shows a partner prize card. The companion factories put a sticker id, an optional partner id, an
 * optional prize source and an info flag into the fragment's arguments. onCreate reads them back
 * into the injected view model and, once per view model, adds a prize refresh from the partner
 * repository as a source of its prize result. After the view state is restored, the fragment
 * observes the view model's loading state, prize, partner prizes and promo visibility, shows error
 * events as alert dialogs and turns navigation events into a navigator retry. Refresh is turned
 * off both by flag and on the view itself.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPartnerCardBinding
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardViewModel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class PartnerCardFragment : Fragment(R.layout.feature_monopoly_partner_card), PartnerCardView {
    private val getViewModel: PartnerCardViewModel by ViewModelInjector()
    private val navigator: PartnerCardNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureMonopolyPartnerCardBinding::bind)

    /**
     * Screen flags the PartnerCardView contract requires: back navigation and toolbar are on,
     * while refresh, loading and partner info are off.
     */
    override val isBackNavigationEnabled: Boolean = true
    override val isRefreshEnabled: Boolean = false
    override val isLoadingAllowed: Boolean = false
    override val isPartnerInfoVisible: Boolean = false

    override val isToolbarVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source value is only parsed; an unknown name fails here
        arguments?.getString(KEY_FROM)?.let { PrizeSource.valueOf(it) }
        val stickerId = arguments?.getString(KEY_STICKER_ID)
        val prizePartnerId = arguments?.getString(KEY_PRIZE_PARTNER_ID)
        // getBoolean returns false for a missing key, and the elvis covers absent arguments, so
        // forInfo defaults to false.
        val forInfo = arguments?.getBoolean(KEY_FOR_INFO) ?: false
        getViewModel.run {
            // A retained view model already holds the prize source added by an earlier onCreate.
            val isFirstCreate = promoCode == null
            // The ids are overwritten on every create, so they always match the current arguments
            // even when the request itself is skipped.
            promoCode = stickerId
            partnerName = prizePartnerId
            // A missing sticker id skips the request, and so does a repeat onCreate on the same
            // view model, so addSource is not called twice for one view model.
            if (stickerId != null && isFirstCreate) {
                prizeResult.addSource(
                    partnerRepository.refreshPrize(
                        PrizeQuery.Params(
                            stickerId = stickerId,
                            prizePartnerId = prizePartnerId,
                            isRequestForPartnerInfo = forInfo
                        )
                    )
                ) { onPrizeResult(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Matches isRefreshEnabled being false by disabling the refresh control directly.
        checkNotNull(binding).refresh.isEnabled = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped with each destroyed view
        // and registered again for every new view.
        checkNotNull(binding).run {
            getViewModel.run {
                loadingState.observe(viewLifecycleOwner, Observer { onLoadingStateUpdate(it) })
                prize.observe(
                    viewLifecycleOwner,
                    Observer { prizeHeaderView.bindPrize(it, this@PartnerCardFragment) })
                partnerPrizes.observe(viewLifecycleOwner, Observer { onPartnerPrizesUpdate(it) })
                promoVisibilityState.observe(
                    viewLifecycleOwner,
                    Observer { onPromoVisibilityStateUpdate(it) })
                // Each error event opens an alert with an optional title, a resolved message and
                // one button that only dismisses it.
                selectedPrize.observe(viewLifecycleOwner, EventObserver { error: ErrorMessage ->
                    val builder = AlertDialog.Builder(requireContext())
                    error.title?.let { builder.setTitle(it.resolve(resources)) }
                    builder.setMessage(error.message.resolve(resources))
                    builder.setPositiveButton(resources.getString(R.string.common_ui_alert_action), null)
                    builder.show()
                })
                // The event's payload is ignored; any navigation event calls retry on the
                // navigator.
                navigation.observe(viewLifecycleOwner, EventObserver {
                    navigator.retry()
                })
            }
        }
    }

    /**
     * Retry and close callbacks do nothing on this screen.
     */
    override fun onRetry() = Unit

    override fun onClose() = Unit

    companion object {
        private const val KEY_STICKER_ID = "stickerId"
        private const val KEY_PRIZE_PARTNER_ID = "prizePartnerId"
        private const val KEY_FROM = "from"
        private const val KEY_FOR_INFO = "forInfo"

        /**
         * Gives a card for a sticker only: no partner id and no source are stored, and forInfo
         * then reads as false.
         */
        fun newInstance(stickerId: String): PartnerCardFragment {
            val fragment = PartnerCardFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_STICKER_ID, stickerId)
            }
            return fragment
        }

        fun newInstanceWithPrize(
            from: PrizeSource?,
            stickerId: String,
            prizePartnerId: String?,
            forInfo: Boolean
        ): PartnerCardFragment {
            val fragment = PartnerCardFragment()
            fragment.arguments = Bundle().apply {
                // The source is stored by enum name so onCreate can parse it back with valueOf; a
                // null source leaves the key out entirely.
                if (from != null) putString(KEY_FROM, from.name)
                putString(KEY_STICKER_ID, stickerId)
                putString(KEY_PRIZE_PARTNER_ID, prizePartnerId)
                putBoolean(KEY_FOR_INFO, forInfo)
            }
            return fragment
        }
    }
}
