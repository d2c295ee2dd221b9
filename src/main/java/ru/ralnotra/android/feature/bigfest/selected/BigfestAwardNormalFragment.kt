/*
 * Shows one defined bigfest award action and routes the user to the next step. onCreate hands the
 * action and a set of navigator callbacks to the view model, which decides later which one to run.
 * onViewCreated styles the screen by action type and binds the image and title. It then observes
 * the view model's button configs, link events and loading flag, so all button labels and click
 * handling come from the view model. The action argument must already be set, normally through
 * create, before onCreate reads it.
 */
package ru.ralnotra.android.feature.bigfest.selected

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide

import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.feature.bigfest.BigfestSpinInteractrableUi
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestAwardNormalBinding
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.feature.bigfest.shared.R as SharedR

class BigfestAwardNormalFragment : ScreenFragment(R.layout.feature_bigfest_award_normal),
    BottomSlideContent, BigfestSpinInteractrableUi {

    private val viewModel: BigfestAwardNormalViewModel by ViewModelInjector()
    private val navigator: BigfestAwardNormalNavigator by NavigatorInjector()

    /**
     * Binds lazily to the fragment's root view, so it may only be read between onViewCreated and
     * the view's destruction; requireView throws otherwise.
     */
    private val binding: FeatureBigfestAwardNormalBinding by fragmentViewBinding { fragment ->
        FeatureBigfestAwardNormalBinding.bind(fragment.requireView())
    }

    /**
     * Stored in the fragment arguments by the args delegate; create sets it before the fragment is
     * shown.
     */
    private var action: BigfestAction.Defined by args.parcelable()

    /**
     * Hands the injected view model to the supertype, which declares screenModel.
     */
    override val screenModel: BigfestAwardNormalViewModel
        get() = viewModel

    /**
     * Binds to the current view on every read instead of using the binding delegate; requireView
     * throws if the view does not exist.
     */
    override val productImageLayer: View get() {
        return FeatureBigfestAwardNormalBinding.bind(requireView()).productImage
    }

    /**
     * Same rule as productImageLayer: it is valid only while the view exists.
     */
    override val componentsFadeLayer: View get() {
        return FeatureBigfestAwardNormalBinding.bind(requireView()).layerComponentsFadeOverlay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so every callback uses only the navigator. The
        // arguments are the action, its delivery flag, then callbacks for an expired award, QR,
        // ordering, delivery ordering and loyalty navigation.
        viewModel.start(
            action,
            action.isForDelivery,
            {
                // Leaves this screen first, then shows the expired-award alert with a close
                // button.
                navigator.goBack()
                navigator.showNotificationAlert(
                    NotificationParam(
                        message = R.string.feature_bigfest_error_award_expired.resourceString,
                        positiveBtn = CommonUiR.string.common_ui_close.resourceString
                    )
                )
            },
            { awardId -> navigator.goToQrAward(awardId) },
            { awardId -> navigator.goToOrderingAward(awardId) },
            { awardId -> navigator.goToDeliveryOrderingAward(awardId) },
            { navigator.goToLoyalty(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val glide = Glide.with(this)

        // Starts fully transparent; this is the same view exposed as componentsFadeLayer, so any
        // fade starts from zero.
        binding.layerComponentsFadeOverlay.alpha = 0f

        // Each of the four handled types sets the footer text, the vertical title text, and one
        // tint shared by the title and the sticker corner. Only DAILY shows tvAlfa. Any other type
        // keeps the layout's defaults.
        when(action.type) {
            BigfestActionType.MORNING -> {
                binding.tvFooterDisclamer.setText(R.string.feature_bigfest_offer_morning_normal_footer)

                binding.tvTitleVertical.apply {
                    setText(SharedR.string.feature_bigfest_offer_of_morning_ml)
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, CommonUiR.color.text_tertiary
                        )
                    )
                }
                binding.vStickerCornerIconBack.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, CommonUiR.color.text_tertiary)
                )
                binding.tvAlfa.isVisible = false
            }

            BigfestActionType.BONUSES -> {
                binding.tvFooterDisclamer.setText(R.string.feature_bigfest_secret_bonuses_normal_footer)

                binding.tvTitleVertical.apply {
                    setText(SharedR.string.feature_bigfest_surprise_of_day_ml)
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, SharedR.color.feature_bigfest_secondary
                        )
                    )
                }
                binding.vStickerCornerIconBack.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, SharedR.color.feature_bigfest_secondary)
                )
                binding.tvAlfa.isVisible = false
            }
            BigfestActionType.DAILY -> {
                binding.tvFooterDisclamer.setText(R.string.feature_bigfest_offer_daily_normal_footer)

                binding.tvTitleVertical.apply {
                    setText(SharedR.string.feature_bigfest_offer_of_day_ml)
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, CommonUiR.color.text_tertiary
                        )
                    )
                }
                binding.vStickerCornerIconBack.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, CommonUiR.color.text_tertiary)
                )
                binding.tvAlfa.isVisible = true
            }

            BigfestActionType.SURPRISE -> {
                // Picks the footer by subtype: OFFER reuses the daily footer and BONUS_POINTS the
                // bonuses footer. Because the when is an expression with no else branch, it must
                // list every subtype.
                binding.tvFooterDisclamer.setText(
                    when (action.subtype) {
                        BigfestActionSubtype.OFFER -> R.string.feature_bigfest_offer_daily_normal_footer
                        BigfestActionSubtype.BONUS_POINTS -> R.string.feature_bigfest_secret_bonuses_normal_footer
                    }
                )

                binding.tvTitleVertical.apply {
                    setText(SharedR.string.feature_bigfest_surprise_of_day_ml)
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, SharedR.color.feature_bigfest_secondary
                        )
                    )
                }
                binding.vStickerCornerIconBack.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, SharedR.color.feature_bigfest_secondary)
                )
                binding.tvAlfa.isVisible = false
            }

            else -> Unit
        }
        // Sets the Glide request manager, tied to this fragment, before assigning the action
        // image.
        binding.productImage.apply {
            requestManager = Glide.with(this@BigfestAwardNormalFragment)
            image = action.image
        }
        binding.tvProductTitle.text = action.titlePublic
        binding.tvRules.setOnClickListener { viewModel.onRulesLinkClick() }

        // Each emitted config replaces this button's visibility, label and click listener.
        viewModel.greyBtnConfig.observe(viewLifecycleOwner, { config ->
            applyButtonConfig(binding.btnGrey, config)
        })

        viewModel.accentBtnConfig.observe(viewLifecycleOwner, { config ->
            applyButtonConfig(binding.btnAccent, config)
        })

        // Besides applying the config, hides the loader and its background. This happens
        // regardless of the loading flag, so whichever of the two arrives last wins.
        viewModel.greySecondBtnConfig.observe(viewLifecycleOwner, { config ->
            applyButtonConfig(binding.btnGreySecond, config)
            binding.loaderBackground.toVisible(false)
            binding.loader.toVisible(false)
        })

        // EventObserver receives the Link wrapped in each event and passes it to the navigator.
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver<Link> { link -> navigator.goToLink(link) }
        )

        // Shows or hides the loader and its background together.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.loaderBackground.isVisible = loading
            binding.loader.isVisible = loading
        }

        // Loads the loader drawable through Glide so the loader view has its content before it is
        // first shown.
        glide.load(R.drawable.feature_bigfest_loader).into(binding.loader)

    }

    /**
     * Hidden only hides the button and keeps any earlier click listener. Visible resolves the
     * label against the current resources and installs a listener that runs the config's action on
     * every click.
     */
    private fun applyButtonConfig(button: Button, config: ActionButtonConfig) {
        when (config) {
            ActionButtonConfig.Hidden -> {
                button.isVisible = false
            }

            is ActionButtonConfig.Visible -> {
                button.isVisible = true
                button.text = config.label.getString(requireContext().resources)
                button.setOnClickListener {
                    config.action.invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment and stores the action in its arguments, where onCreate and
         * onViewCreated read it back.
         */
        fun create(action: BigfestAction.Defined): BigfestAwardNormalFragment {
            return BigfestAwardNormalFragment().apply {
                this@apply.action = action
            }
        }
    }

}
