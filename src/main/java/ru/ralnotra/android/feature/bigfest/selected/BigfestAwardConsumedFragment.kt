/*
 * Shows a bottom-slide screen for a bigfest action that has already been used, filling the header,
 * vertical title, sticker tints and footer text from the action's type. The action is stored
 * through create, passed to the view model in onCreate and read again in onViewCreated to fill the
 * views. Tapping the rules text reports to the view model, and its linkNavigationEvent is turned
 * into a call on the navigator, so opening links stays outside the view model.
 */
package ru.ralnotra.android.feature.bigfest.selected

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestAwardConsumedBinding
import ru.ralnotra.android.feature.bigfest.setAlfaText
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.feature.bigfest.shared.R as SharedR

class BigfestAwardConsumedFragment :
    ScreenFragment(R.layout.feature_bigfest_award_consumed), BottomSlideContent {

    private val viewModel: BigfestAwardConsumedViewModel by ViewModelInjector()

    private val navigator: BigfestAwardConsumedNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureBigfestAwardConsumedBinding.bind(fragment.requireView())
    }

    override val screenModel: BigfestAwardConsumedViewModel
        get() = viewModel

    /**
     * Read through the args delegate; onCreate and onViewCreated both read it, so create has to
     * set it before the fragment is shown.
     */
    private var action: BigfestAction.Defined by args.parcelable()

    companion object {
        // Use this instead of the bare constructor, because the action must be stored before the
        // framework calls onCreate.
        fun create(action: BigfestAction.Defined): BigfestAwardConsumedFragment {
            val fragment = BigfestAwardConsumedFragment()
            fragment.action = action
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than in onViewCreated, so the view model gets the action once
        // per fragment instance and not again each time the view is recreated.
        screenModel.start(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = requireContext()
        // Every branch sets the same six things: header, vertical title, title tint, corner icon
        // tint, tvAlfa visibility and footer. A new type needs all six to avoid keeping layout
        // defaults.
        when (action.type) {
            // DAILY is the only type that shows tvAlfa, and its footer goes through setAlfaText
            // with false instead of plain setText.
            BigfestActionType.DAILY -> {
                binding.tvHeader.setText(R.string.feature_bigfest_offer_header)
                binding.tvTitleVertical.run {
                    setText(SharedR.string.feature_bigfest_offer_of_day_ml)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, CommonUiR.color.text_tertiary))
                }
                binding.vStickerCornerIconBack.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(ctx, CommonUiR.color.text_tertiary))
                binding.tvAlfa.isVisible = true

                binding.tvInterstickerInfo.setAlfaText(
                    R.string.feature_bigfest_used_offer_intersticker_tomorrow_label,
                    false
                )
            }
            BigfestActionType.SURPRISE -> {
                binding.tvHeader.setText(R.string.feature_bigfest_secret_header)
                binding.tvTitleVertical.run {
                    setText(SharedR.string.feature_bigfest_surprise_of_day_ml)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, SharedR.color.feature_bigfest_secondary))
                }
                binding.vStickerCornerIconBack.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(ctx, SharedR.color.feature_bigfest_secondary))
                binding.tvAlfa.isVisible = false

                binding.tvInterstickerInfo.setText(
                    R.string.feature_bigfest_used_secret_intersticker_tomorrow_label
                )
            }
            // MORNING uses the same header and tertiary tint as DAILY, but it hides tvAlfa and
            // shows the after-morning footer.
            BigfestActionType.MORNING -> {
                binding.tvHeader.setText(R.string.feature_bigfest_offer_header)
                binding.tvTitleVertical.run {
                    setText(SharedR.string.feature_bigfest_offer_of_morning_ml)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, CommonUiR.color.text_tertiary))
                }
                binding.vStickerCornerIconBack.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(ctx, CommonUiR.color.text_tertiary))
                binding.tvAlfa.isVisible = false

                binding.tvInterstickerInfo.setText(
                    R.string.feature_bigfest_used_offer_intersticker_after_morning_label
                )
            }
            // BONUSES matches SURPRISE in header, title and secondary tint; only the footer text
            // differs.
            BigfestActionType.BONUSES -> {
                binding.tvHeader.setText(R.string.feature_bigfest_secret_header)
                binding.tvTitleVertical.run {
                    setText(SharedR.string.feature_bigfest_surprise_of_day_ml)
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(ctx, SharedR.color.feature_bigfest_secondary))
                }

                binding.vStickerCornerIconBack.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(ctx, SharedR.color.feature_bigfest_secondary))
                binding.tvAlfa.isVisible = false

                binding.tvInterstickerInfo.setText(
                    R.string.feature_bigfest_secret_bonuses_expired_footer
                )
            }
        }

        // requestManager is assigned before image, so the image is given to a view that already
        // holds a Glide manager tied to this fragment's lifecycle.
        binding.productImage.apply {
            requestManager = Glide.with(this@BigfestAwardConsumedFragment)
            image = action.image
        }

        binding.tvRules.setOnClickListener {
            screenModel.onRulesLinkClick()
        }

        // Observed with viewLifecycleOwner, so the observer is removed with the old view, and a
        // recreated view registers a fresh one.
        screenModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLink(it)
        })
    }
}
