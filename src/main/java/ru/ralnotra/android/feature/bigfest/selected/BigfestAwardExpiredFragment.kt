/*
 * Shows the expired-award screen for one bigfest action inside a bottom slide, styling it by the
 * action's type. The action arrives through create, which stores it through the arguments
 * delegate. onCreate hands the action to the view model, and onViewCreated fills the header, title
 * sticker, footer, product image and product name. A tap on the rules text is reported to the view
 * model, and the link it emits through linkNavigationEvent is passed to the navigator.
 */
package ru.ralnotra.android.feature.bigfest.selected

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.setAlfaText
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestAwardExpiredBinding
import ru.ralnotra.android.common.ui.R as UiR
import ru.ralnotra.android.feature.bigfest.shared.R as SR

internal class BigfestAwardExpiredFragment : ScreenFragment(R.layout.feature_bigfest_award_expired), BottomSlideContent {

    private val viewModel: BigfestAwardExpiredViewModel by ViewModelInjector()

    private val navigator: BigfestAwardExpiredNavigator by NavigatorInjector()

    /**
     * Binds to the already inflated root through requireView(), so the binding is only usable
     * while the fragment's view exists, starting from onViewCreated.
     */
    private val binding: FeatureBigfestAwardExpiredBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureBigfestAwardExpiredBinding.bind(fragment.requireView())
    }

    /**
     * Exposes the injected view model as the screen model that ScreenFragment asks for.
     */
    override val screenModel: BigfestAwardExpiredViewModel
        get() = viewModel

    /**
     * Backed by the args.parcelable() delegate, so create must set it before the fragment is used,
     * since both onCreate and onViewCreated read it.
     */
    private var action: BigfestAction.Defined by args.parcelable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, which runs once per fragment instance, rather than in onViewCreated,
        // which runs again for every rebuilt view.
        viewModel.start(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        with(binding) {
            // DAILY and MORNING use the offer header with the tertiary text tint, while SURPRISE
            // and BONUSES use the secret header with the bigfest secondary tint. BONUSES reuses
            // the surprise title but has its own footer. Any other type leaves the layout's
            // defaults untouched.
            when (action.type) {
                BigfestActionType.DAILY -> {
                    tvHeader.setText(R.string.feature_bigfest_offer_header)
                    tvTitleVertical.run {
                        setText(SR.string.feature_bigfest_offer_of_day_ml)
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, UiR.color.text_tertiary))
                    }
                    // The corner icon back gets the same tint as the vertical title, so both parts
                    // of the sticker match.
                    vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, UiR.color.text_tertiary))
                    // Only the DAILY branch formats the footer with setAlfaText and makes tvAlfa
                    // visible. The other branches set plain text and hide tvAlfa.
                    tvFooterDisclamer.setAlfaText(R.string.feature_bigfest_offer_expired_footer, false)
                    tvAlfa.visibility = View.VISIBLE
                }
                BigfestActionType.SURPRISE -> {
                    tvHeader.setText(R.string.feature_bigfest_secret_header)
                    tvTitleVertical.run {
                        setText(SR.string.feature_bigfest_surprise_of_day_ml)
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, SR.color.feature_bigfest_secondary))
                    }
                    vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, SR.color.feature_bigfest_secondary))
                    tvFooterDisclamer.setText(R.string.feature_bigfest_secret_expired_footer)
                    tvAlfa.visibility = View.GONE
                }
                BigfestActionType.MORNING -> {
                    tvHeader.setText(R.string.feature_bigfest_offer_header)
                    tvTitleVertical.run {
                        setText(SR.string.feature_bigfest_offer_of_morning_ml)
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, UiR.color.text_tertiary))
                    }
                    vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, UiR.color.text_tertiary))
                    tvFooterDisclamer.setText(R.string.feature_bigfest_morning_offer_expired_footer)
                    tvAlfa.visibility = View.GONE
                }
                BigfestActionType.BONUSES -> {
                    tvHeader.setText(R.string.feature_bigfest_secret_header)
                    tvTitleVertical.run {
                        setText(SR.string.feature_bigfest_surprise_of_day_ml)
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, SR.color.feature_bigfest_secondary))
                    }
                    vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(context, SR.color.feature_bigfest_secondary))
                    tvFooterDisclamer.setText(R.string.feature_bigfest_secret_bonuses_expired_footer)
                    tvAlfa.visibility = View.GONE
                }
                else -> {}
            }
            productImage.run {
                // Glide.with on this fragment ties the image requests to the fragment's lifecycle.
                // The request manager is assigned before the image.
                requestManager = Glide.with(this@BigfestAwardExpiredFragment)
                image = action.image
            }
            // The product title is set for every type, including types that reach the empty else
            // branch.
            tvProductTitle.setText(action.titlePublic)
            // The click only notifies the view model, and the resulting link comes back through
            // linkNavigationEvent below.
            tvRules.setOnClickListener {
                viewModel.onRulesLinkClick()
            }
        }
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and does not pile up when the view is recreated.
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link: Link ->
                navigator.goToLink(link)
            }
        )
    }

    companion object {

        /**
         * Use this instead of the bare constructor, because it sets the action that onCreate and
         * onViewCreated depend on.
         */
        fun create(action: BigfestAction.Defined): BigfestAwardExpiredFragment = BigfestAwardExpiredFragment().apply {
            this.action = action
        }
    }
}
