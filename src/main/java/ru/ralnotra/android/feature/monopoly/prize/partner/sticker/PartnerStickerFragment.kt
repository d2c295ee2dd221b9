/*
 * Shows a partner sticker prize inside the content area supplied by OpenStickerFragment, wiring
 * the content's two buttons to the view model. Once view state is restored it observes the view
 * model. Each action's loading flag drives its own button and disables the other. Images load
 * through Glide. A promo code event opens promo codes through the navigator. The sticker's ticket
 * id shows or hides a label.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.sticker

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizeStickerPartnerContentBinding
import ru.ralnotra.android.feature.monopoly.prize.OpenStickerFragment

class PartnerStickerFragment : OpenStickerFragment() {

    override val viewModel: PartnerStickerViewModel by ViewModelInjector()
    override val navigator: PartnerStickerNavigator by NavigatorInjector()
    /**
     * Tells the base class which layout to inflate as contentView, which contentBinding then
     * binds.
     */
    override val prizeContentLayoutId = R.layout.feature_monopoly_prize_sticker_partner_content

    /**
     * Binds the already inflated contentView instead of inflating; requireNotNull throws if
     * contentView is still null when the binding is first read.
     */
    private val contentBinding by fragmentViewBinding<FeatureMonopolyPrizeStickerPartnerContentBinding> {
        FeatureMonopolyPrizeStickerPartnerContentBinding.bind(requireNotNull(contentView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contentBinding.btNegative.setOnClickListener { viewModel.onNegativeClick() }
        contentBinding.btPositive.setOnClickListener { viewModel.onPositiveClick() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val contentBinding = requireNotNull(contentBinding)
        val glideRequestManager = Glide.with(this)

        // While the positive action loads, the negative button is disabled, and the next observer
        // does the reverse, so only one action can be started at a time.
        viewModel.positiveActionLoading.observe(viewLifecycleOwner) { loading ->
            contentBinding.btPositive.loading = loading
            contentBinding.btNegative.isEnabled = !loading
        }

        viewModel.negativeActionLoading.observe(viewLifecycleOwner) { loading ->
            contentBinding.btNegative.loading = loading
            contentBinding.btPositive.isEnabled = !loading
        }

        // The large image is preferred and small is the fallback; a null or blank URL clears the
        // image view below, so no earlier picture stays on screen.
        viewModel.images.observe(viewLifecycleOwner) { images ->
            val url = (images?.large ?: images?.small)
                ?.selectUrl(
                    resources.displayMetrics
                )

            val imageRequest = if (!url.isNullOrBlank()) {
                glideRequestManager
                    .load(url)
                    .also { req ->
                        // The small image serves as a thumbnail while the main one loads
                        images?.small?.sUrl?.let { thumb ->
                            if (thumb != url) {
                                // Skipped when the thumbnail equals the main URL, as happens when
                                // large is null and small was chosen.
                                req.thumbnail(
                                    glideRequestManager
                                        .load(thumb)
                                )
                            }
                        }
                    }
            } else {
                null
            }

            imageRequest?.into(contentBinding.ivPrize) ?: contentBinding.ivPrize.setImageDrawable(
                null
            )
        }

        viewModel.promoCodesNavigationEvent.observe(viewLifecycleOwner, EventObserver { promoCode ->
            navigator.goToMonopolyPromocodes(promoCode)
        })

        // A null sticker or a null ticketId hides the label; otherwise the id is shown as text.
        viewModel.sticker.observe(viewLifecycleOwner) { sticker ->
            sticker?.ticketId
                ?.let { ticketId ->
                    contentBinding.tvTicketId.text = ticketId.toString()
                    contentBinding.tvTicketId.visibility = View.VISIBLE
                }
                ?: contentBinding.tvTicketId.toGone()
        }
    }
}
