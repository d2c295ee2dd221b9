/*
 * Shows a prize card whose action area changes with the sticker's claim status. The sticker id
 * travels from create() through the arguments bundle into viewModel.start, and the header, status
 * and rules-link streams are then observed for the life of the view. Each status update first
 * inflates that status's layout into clQuestActions and only then looks up and wires its buttons
 * and texts. Wiring therefore has to come after inflation, because the looked-up views exist only
 * in the layout just inserted.
 */
package ru.ralnotra.android.feature.monopoly.prize.nonfood.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.widget.TermsView
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyNonfoodhighpriceCardBinding

class NonFoodHighPriceCardFragment : Fragment(R.layout.feature_monopoly_nonfoodhighprice_card) {

    private val viewModel: NonFoodHighPriceCardViewModel by ViewModelInjector()
    private val navigator: NonFoodHighPriceCardNavigator by NavigatorInjector()
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyNonfoodhighpriceCardBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment was not built through create(), arguments or the key may be missing, and
        // start then receives null.
        viewModel.start(arguments?.getString(STICKER_ID))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and are added again when a
        // new view is created.
        viewModel.prizeHeader.observe(viewLifecycleOwner) {
            binding.prizeHeaderView.prizeHeader = it
        }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            val layout = when (status.claimStatus) {
                MonopolySticker.ClaimStatus.INVALID -> R.layout.feature_monopoly_nonfoodhighprice_card_declined
                MonopolySticker.ClaimStatus.INCOMPLETE -> R.layout.feature_monopoly_nonfoodhighprice_card_activate
                MonopolySticker.ClaimStatus.IN_REVIEW -> R.layout.feature_monopoly_nonfoodhighprice_card_progress
                MonopolySticker.ClaimStatus.REJECTED -> R.layout.feature_monopoly_nonfoodhighprice_card_rejected
                MonopolySticker.ClaimStatus.VERIFIED -> R.layout.feature_monopoly_nonfoodhighprice_card_accepted
                else -> null
            }
            // Statuses not listed above give null, so the layout already shown stays in place and
            // is not rewired below.
            layout?.let {
                // Clearing first keeps only one status layout in the container, since inflate with
                // attachToRoot true appends to it.
                binding.clQuestActions.removeAllViews()
                LayoutInflater.from(requireContext()).inflate(it, binding.clQuestActions, true)
            }

            val rejectReason: String? = status.rejectionNote

            when (status.claimStatus) {
                MonopolySticker.ClaimStatus.INCOMPLETE -> {
                    // The safe call skips wiring when the inflated layout has no such view.
                    binding.clQuestActions.findViewById<View>(R.id.btPartner)
                        ?.setOnClickListener {
                            // Navigation runs only inside the callback that onFormClick is given,
                            // using the stickerId, claimId and claimStatus it passes in.
                            viewModel.onFormClick {
                                navigator.goToMonopolyNonFoodForm(it.stickerId, it.claimId, it.claimStatus)
                            }
                        }
                }
                MonopolySticker.ClaimStatus.REJECTED -> {
                    binding.clQuestActions.findViewById<View>(R.id.btPartner)
                        ?.setOnClickListener {
                            viewModel.onFormClick {
                                navigator.goToMonopolyNonFoodForm(it.stickerId, it.claimId, it.claimStatus)
                            }
                        }
                    // With a null rejectionNote the label is hidden and keeps its layout text;
                    // with a note it shows that note.
                    binding.clQuestActions.findViewById<TextView>(R.id.tvButtonLabel)?.let {
                        if (rejectReason != null) {
                            it.text = rejectReason
                        }
                        it.visibility = if (rejectReason != null) View.VISIBLE else View.GONE
                    }
                }
                MonopolySticker.ClaimStatus.INVALID -> {
                    binding.clQuestActions.findViewById<View>(R.id.tvRules)
                        ?.setOnClickListener { viewModel.onRulesClick() }
                    // Uses the same show-or-hide rule as the rejected label, but puts the note in
                    // the declined layout's title.
                    binding.clQuestActions.findViewById<TextView>(R.id.tvTitle)?.let {
                        if (rejectReason != null) {
                            it.text = rejectReason
                        }
                        it.visibility = if (rejectReason != null) View.VISIBLE else View.GONE
                    }
                    binding.clQuestActions.findViewById<TermsView>(R.id.termsView)
                        ?.setOnLinkClickListener { navigator.goToHelp() }
                }
                else -> Unit
            }
        }

        // EventObserver wraps the handler for one-shot events; a null link is ignored, so nothing
        // opens.
        viewModel.rulesNavigationEvent.observe(viewLifecycleOwner, EventObserver { link ->
            if (link != null) navigator.goToLink(link)
        })
    }

    companion object {
        private const val STICKER_ID = "stickerId"

        /**
         * Stores the id under the same key that onViewCreated reads back.
         */
        fun create(stickerId: String) = NonFoodHighPriceCardFragment().apply {
            arguments = Bundle().apply { putString(STICKER_ID, stickerId) }
        }
    }
}
