/*
 * Fills a bottom-slide panel saying that an offer has been used. Its sticker tint, icon and texts
 * are chosen from the action type passed to create. That type is held by the args delegate, so
 * create must set it before the view is built. A tap on the rules label goes to the view model,
 * which answers through linkNavigationEvent. The fragment then hands that link to the navigator to
 * open.
 */
package ru.ralnotra.android.feature.bigfest.ended

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestEndedAwardConsumedBinding

/**
 * Its layout is inflated from the resource given to the Fragment constructor, so onViewCreated
 * gets that view ready for binding.
 */
internal class BigfestEndedAwardConsumedFragment : Fragment(R.layout.feature_bigfest_ended_award_consumed),
    BottomSlideContent {

    /**
     * Binds lazily through requireView, so it can only be read from onViewCreated onward, while
     * the view exists.
     */
    private val binding by fragmentViewBinding { fragment ->
        FeatureBigfestEndedAwardConsumedBinding.bind(fragment.requireView())
    }

    /**
     * Written by create and read once in onViewCreated to pick what the panel shows.
     */
    private var actionType: BigfestActionType by args.serializable()

    /**
     * Both come from injector delegates rather than being built here. The view model produces link
     * events and the navigator acts on them.
     */
    private val viewModel: BigfestEndedAwardConsumedViewModel by ViewModelInjector()
    private val navigator: BigfestEndedAwardConsumedNavigator by NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is the receiver so that getColor below can pass this to resolve color
        // resources.
        with(requireContext()) {
            // SURPRISE and BONUSES set identical views. DAILY and MORNING share a tint and icon.
            // Any other type falls to the empty else branch and keeps the layout's own defaults.
            when (actionType) {
                BigfestActionType.SURPRISE -> {
                    binding.vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                ru.ralnotra.android.feature.bigfest.shared.R.color.feature_bigfest_secondary
                            )
                        )
                    binding.ivStickerCornerIcon.setImageResource(
                        ru.ralnotra.android.feature.bigfest.shared.R.drawable.feature_bigfest_ic_secret
                    )
                    binding.tvTitleHorizontal.setText(ru.ralnotra.android.feature.bigfest.shared.R.string.feature_bigfest_surprise_of_day_ml)
                    binding.tvHeader.setText(R.string.feature_bigfest_ended_header)
                    binding.tvInterstickerInfo.setText(R.string.feature_bigfest_ended_message)
                }
                BigfestActionType.DAILY -> {
                    binding.vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                ru.ralnotra.android.common.ui.R.color.text_tertiary
                            )
                        )
                    binding.ivStickerCornerIcon.setImageResource(
                        ru.ralnotra.android.feature.bigfest.shared.R.drawable.feature_bigfest_ic_percent
                    )
                    binding.tvTitleHorizontal.setText(ru.ralnotra.android.feature.bigfest.shared.R.string.feature_bigfest_offer_of_day_ml)
                    binding.tvHeader.setText(R.string.feature_bigfest_ended_header)
                    binding.tvInterstickerInfo.setText(R.string.feature_bigfest_ended_message)
                }
                // Same percent icon and tertiary tint as DAILY, but with morning-specific title,
                // header and info text.
                BigfestActionType.MORNING -> {
                    binding.vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                ru.ralnotra.android.common.ui.R.color.text_tertiary
                            )
                        )
                    binding.ivStickerCornerIcon.setImageResource(
                        ru.ralnotra.android.feature.bigfest.shared.R.drawable.feature_bigfest_ic_percent
                    )
                    binding.tvTitleHorizontal.setText(ru.ralnotra.android.feature.bigfest.shared.R.string.feature_bigfest_offer_of_morning_ml)
                    binding.tvHeader.setText(R.string.feature_bigfest_offer_header)
                    binding.tvInterstickerInfo.setText(R.string.feature_bigfest_used_offer_intersticker_after_morning_label)
                }
                BigfestActionType.BONUSES -> {
                    binding.vStickerCornerIconBack.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                ru.ralnotra.android.feature.bigfest.shared.R.color.feature_bigfest_secondary
                            )
                        )
                    binding.ivStickerCornerIcon.setImageResource(
                        ru.ralnotra.android.feature.bigfest.shared.R.drawable.feature_bigfest_ic_secret
                    )
                    binding.tvTitleHorizontal.setText(ru.ralnotra.android.feature.bigfest.shared.R.string.feature_bigfest_surprise_of_day_ml)
                    binding.tvHeader.setText(R.string.feature_bigfest_ended_header)
                    binding.tvInterstickerInfo.setText(R.string.feature_bigfest_ended_message)
                }
                else -> {}
            }
        }

        // The fragment does not resolve the link itself. The view model decides it and reports
        // back through linkNavigationEvent.
        binding.tvRules.setOnClickListener {
            viewModel.onRulesLinkClick()
        }

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view subscribes again and the old one stops receiving links.
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link ->
                navigator.goToLink(link)
            }
        )
    }

    companion object {
        /**
         * Builds the fragment and assigns the action type before it is shown, which onViewCreated
         * relies on.
         */
        fun create(actionType: BigfestActionType) =
            BigfestEndedAwardConsumedFragment().apply {
                this.actionType = actionType
            }
    }
}
