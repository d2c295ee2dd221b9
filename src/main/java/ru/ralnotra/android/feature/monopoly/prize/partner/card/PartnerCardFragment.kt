/*
 * Shows a partner prize card for a monopoly sticker. One of two factory methods packs the
 * arguments, onCreate reads them and hands them to the view model's start, and the fragment then
 * observes the view model's LiveData to switch between loading, content and error views. When a
 * promocode arrives, the action area is rebuilt from one of three inflated layouts, chosen by
 * claim status and by whether a code is present. Button clicks go to the view model along with
 * navigator calls passed as callbacks, so the view model decides when to navigate. Selection
 * errors and the return to the root screen arrive through EventObserver-wrapped events.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.domain.monopoly.Promocode
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPartnerCardBinding
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom
import ru.ralnotra.android.feature.monopoly.shared.PrizeHeader

class PartnerCardFragment : Fragment(R.layout.feature_monopoly_partner_card), BottomSlideContent {
    companion object {
        /**
         * @param from where the screen was opened from
         * @param stickerId id of the user's sticker
         */
        fun createForPartner(from: NavigationFrom?, stickerId: String, prizePartnerId: String) =
            PartnerCardFragment().apply {
                // "from" is stored only when non-null, as the enum name; onCreate restores it with
                // valueOf, so the stored name must match a NavigationFrom constant or valueOf
                // throws.
                arguments = Bundle().apply {
                    from?.let { putString("from", it.name) }
                    putString("stickerId", stickerId)
                    putString("prizePartnerId", prizePartnerId)
                }
            }

        /**
         * Only stickerId is stored here, so onCreate passes null for both from and prizePartnerId
         * to viewModel.start.
         */
        fun createForNonFoodLowPrice(stickerId: String) = PartnerCardFragment().apply {
            arguments = Bundle().apply {
                putString("stickerId", stickerId)
            }
        }
    }

    private val viewModel: PartnerCardViewModel by ViewModelInjector()

    private val navigator: PartnerCardNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyPartnerCardBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments may be null, hence the safe calls on this; with no arguments, all three values
        // reach start as null.
        arguments.apply {
            val from = this?.getString("from")?.let { NavigationFrom.valueOf(it) }
            val stickerId = this?.getString("stickerId")
            val prizePartnerId = this?.getString("prizePartnerId")
            viewModel.start(from, stickerId, prizePartnerId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh is disabled; the swipe layout serves only as a loading spinner driven by
        // the loading observer below.
        binding.srlMonopolyPartnerCardScreen.isEnabled = false
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is dropped with the view and registered
     * again for the next view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.srlMonopolyPartnerCardScreen.isRefreshing = it
            // Only the start of loading hides content and error; when loading ends, both stay
            // hidden until a promocode or error value reveals one of them.
            if (it) {
                binding.clContent.isVisible = false
                binding.errorView.isVisible = false
            }
        }

        viewModel.promocode.observe(viewLifecycleOwner) { promocode ->
            binding.clContent.isVisible = true
            binding.errorView.isVisible = false
            fillPromocode(promocode)
        }

        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            binding.clContent.isVisible = false
            binding.errorView.isVisible = true
            binding.errorView.errorMessage = errorMessage
        }

        viewModel.selectLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.clPromoActions.findViewById<ProgressButton?>(R.id.btPartner)
                ?.apply {
                    loading = isLoading
                }
        }

        viewModel.selectError.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(requireContext())
                .apply {
                    // The title is optional, while the message is always set; both are resolved
                    // against resources.
                    it.title?.let { title -> setTitle(title.getString(resources)) }
                    setMessage(it.message.getString(resources))
                    setPositiveButton(
                        resources.getString(ru.ralnotra.android.common.ui.R.string.common_ui_alert_action),
                        null
                    )
                }
                .show()
        })

        viewModel.mainNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToRootStart()
        })
    }

    private fun fillPromocode(promocode: Promocode) {
        binding.prizeHeaderView.prizeHeader =
            PrizeHeader(promocode.image, promocode.title, promocode.text, null)

        // Clearing first means each promocode value leaves exactly one inflated layout; without
        // it, repeated updates would stack views with duplicate ids.
        binding.clPromoActions.removeAllViews()
        // Unclaimed prizes get only an activate button. Otherwise, for example, a claimed prize
        // with a null promocode gets feature_monopoly_partner_card_site, and the copy views are
        // never looked up.
        if (promocode.status == MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED) {
            val activateLayout = R.layout.feature_monopoly_partner_card_activate
            LayoutInflater.from(requireContext()).inflate(activateLayout, binding.clPromoActions, true)
            // Each inflated layout must contain btPartner; the non-null assertion throws if it is
            // absent.
            binding.clPromoActions.findViewById<View>(R.id.btPartner)!!.setOnClickListener { viewModel.onActivateClick() }
        } else {
            val siteLayout = if (promocode.promocode != null) {
                R.layout.feature_monopoly_partner_card_promo
            } else {
                R.layout.feature_monopoly_partner_card_site
            }
            LayoutInflater.from(requireContext()).inflate(siteLayout, binding.clPromoActions, true)

            val buttonSite = binding.clPromoActions.findViewById<Button>(R.id.btPartner)!!
            buttonSite.setOnClickListener {
                // The view model receives both navigation callbacks and chooses which one to
                // invoke.
                viewModel.onSiteClick(
                    siteNavCallback = { navigator.goToPartnerSite(it) },
                    promoCodeOrderingNavCallback = { navigator.goToOrderingPromoInput(it) }
                )
            }
            // When isVitPromocode is true, the same button gets different text and white text,
            // while its click handling stays unchanged.
            buttonSite.takeIf { promocode.isVitPromocode() }?.apply {
                setText(R.string.feature_monopoly_partner_get_bonuses)
                setTextColor(Color.WHITE)
            }

            // Both claimed layouts must provide btDelete; the navigator callback lets the view
            // model open the delete-sticker notification.
            binding.clPromoActions.findViewById<View>(R.id.btDelete)!!.setOnClickListener {
                viewModel.onDeleteClick { navigator.goToDeleteStickerNotification(it) }
            }

            if (promocode.promocode != null) {
                binding.clPromoActions.findViewById<TextView>(R.id.tvPromocode)!!.let { tvPromocode ->
                    tvPromocode.text = promocode.promocode
                    // Tapping the code text and tapping the copy row do the same thing: show the
                    // copied notification and report the copy to the view model.
                    tvPromocode.setOnClickListener {
                        navigator.showCopiedNotification()
                        viewModel.onPromoCopyClick()
                    }
                }
                binding.clPromoActions.findViewById<View>(R.id.llCopy)!!.setOnClickListener {
                    navigator.showCopiedNotification()
                    viewModel.onPromoCopyClick()
                }
            }
        }
    }

    /**
     * Relays cancellation of the delete-sticker flow, started through onDeleteClick, back to the
     * view model.
     */
    fun onDeleteStickerCancelled() {
        viewModel.onDeleteStickerCancelled()
    }
}
