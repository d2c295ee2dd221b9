/*
 * Shows a bottom-slide screen that offers a surprise award, with the product image and title taken
 * from the fragment arguments built by create. onCreate also hands the template id to the injected
 * view model. The accent button asks the view model to resolve the surprise, and the grey button
 * logs an event and asks for another spin. Both outcomes are posted as fragment results on the
 * parent fragment manager under one request key, each with its own bundle key. View model events
 * drive link navigation, an inline error state and a go-back-then-alert error path.
 */
package ru.ralnotra.android.feature.bigfest.secret.second_spin

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toInvisible
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.bigfest.BigfestSpinInteractrableUi
import ru.ralnotra.android.feature.bigfest.R
import ru.ralnotra.android.feature.bigfest.databinding.FeatureBigfestSurpriseAwardChooserBinding
import ru.ralnotra.android.feature.bigfest.shared.R as SharedR

class BigfestSurpriseAwardChooserFragment : Fragment(R.layout.feature_bigfest_surprise_award_chooser),
    BottomSlideContent, BigfestSpinInteractrableUi {

    /**
     * Both layer getters bind a new binding from requireView on each read instead of using the
     * lateinit field, so they can only be read while the fragment's view exists; otherwise
     * requireView throws.
     */
    override val productImageLayer: View
        get() = FeatureBigfestSurpriseAwardChooserBinding.bind(requireView()).productImage

    override val componentsFadeLayer: View
        get() = FeatureBigfestSurpriseAwardChooserBinding.bind(requireView()).layerComponentsFadeOverlay

    private lateinit var binding: FeatureBigfestSurpriseAwardChooserBinding

    private var titlePublic: String = ""
    private var offerImage: Image? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // A missing template id falls back to -1, and it is stored on the view model before any
        // observers are registered in onViewCreated.
        viewModel.templateId = args.getLong(TEMPLATE_ID_KEY, -1)
        offerImage = args.getParcelable(IMAGE_KEY)
        titlePublic = args.getString(TITLE_PUBLIC_KEY) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FeatureBigfestSurpriseAwardChooserBinding.bind(requireView())

        binding.btnAccent.setOnClickListener { viewModel.resolveSurprise() }
        binding.btnGrey.setOnClickListener { spinWheel() }
        // The fade overlay starts fully transparent; it is the same view that componentsFadeLayer
        // returns.
        binding.layerComponentsFadeOverlay.alpha = 0F
        binding.tvFooterDisclamer.setText(R.string.feature_bigfest_daily_options_spin_again_footer)
        with(binding.tvTitleVertical) {
            setText(SharedR.string.feature_bigfest_surprise_of_day_ml)
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, SharedR.color.feature_bigfest_secondary)
                )
        }
        binding.vStickerCornerIconBack.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    SharedR.color.feature_bigfest_secondary
                )
            )
        binding.tvAlfa.isVisible = false

        binding.productImage.image = offerImage
        binding.tvProductTitle.text = titlePublic
        binding.tvRules.setOnClickListener { viewModel.onRulesLinkClick() }

        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLink(it)
        })
        viewModel.secretAwardResolvedEvent.observe(viewLifecycleOwner, EventObserver {
            navigateToAwardNormalFragment(it)
        })
        viewModel.embeddedErrorEvent.observe(viewLifecycleOwner, EventObserver {
            // A non-null message shows the inline error without its retry button and hides the
            // rules link. Null makes the error invisible, which keeps its layout space, and clears
            // the message.
            if (it != null) {
                binding.error.toVisible()
                binding.error.errorMessage = it
                binding.tvRules.toGone()
                binding.error.btnRetryToGone()
            } else {
                binding.error.toInvisible()
                binding.error.errorMessage = null
            }
        })
        viewModel.alertErrorEvent.observe(viewLifecycleOwner, EventObserver {
            // goBack runs before showErrorAlert, so this screen is closed first and then the alert
            // is shown.
            navigator.goBack()
            navigator.showErrorAlert(it)
        })
    }

    private val viewModel: BigfestSurpriseAwardChooserViewModel by ViewModelInjector()

    private val navigator: BigfestSurpriseAwardChooserNavigator by NavigatorInjector()

    private fun navigateToAwardNormalFragment(action: BigfestAction.Defined) {
        // This uses the same request key as spinWheel, so the parent listener must tell the two
        // outcomes apart by which bundle key is present: action_defined_result_key carries the
        // resolved action, and spin_listener_result_key carries true.
        parentFragmentManager.setFragmentResult(
            "spin_listener_key",
            bundleOf("action_defined_result_key" to action)
        )
    }

    private fun spinWheel() {
        // The spin-again event is logged before the result is posted to the parent.
        viewModel.logSpinAgainEvent()
        parentFragmentManager.setFragmentResult(
            "spin_listener_key",
            bundleOf("spin_listener_result_key" to true)
        )
    }

    companion object {

        const val TEMPLATE_ID_KEY = "template_id_key"
        const val IMAGE_KEY = "image_url_key"
        const val TITLE_PUBLIC_KEY = "title_public_key"

        /**
         * The arguments must match the keys and types that onCreate reads back: image is read with
         * getParcelable, and a null titlePublic becomes an empty string there.
         */
        fun create(templateId: Long, image: Image?, titlePublic: String?) =
            BigfestSurpriseAwardChooserFragment().apply {
                arguments = bundleOf(
                    TEMPLATE_ID_KEY to templateId,
                    IMAGE_KEY to image,
                    TITLE_PUBLIC_KEY to titlePublic
                )
            }
    }
}
