/*
 * Shows an agreement text and link inside a bottom slide panel. The agreement type is passed by
 * its enum name in the fragment arguments, set by create. onCreate parses it and hands it to the
 * view model, whose LiveData then sets both texts. Clicking the link asks the navigator to open
 * the matching agreement URL.
 */
package ru.ralnotra.android.feature.agreement

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.feature.agreement.databinding.FeatureAgreementBinding
import com.apegroup.mcdonaldsrussia.R

class AgreementCardFragment : AnalyticsScreenFragment(R.layout.feature_agreement), BottomSlideContent {

    private val navigatorInjector = NavigatorInjector()
    private val viewModelInjector = ViewModelInjector()
    private val binding: FeatureAgreementBinding by fragmentViewBinding { FeatureAgreementBinding.bind(requireView()) }
    private val navigator: AgreementNavigator by navigatorInjector
    override val viewModel: AgreementViewModel by viewModelInjector

    companion object {
        fun create(type: AgreementType): AgreementCardFragment {
            return AgreementCardFragment().apply {
                arguments = bundleOf("type" to type.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fail fast with NullPointerException, and a name that matches no
        // AgreementType makes valueOf throw IllegalArgumentException.
        val type = arguments?.getString("type") ?: throw NullPointerException("Must provide agreement type.")
        viewModel.start(AgreementType.valueOf(type))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvLink.setOnClickListener {
            // All three types are listed, so the else branch only runs while the value is still
            // null.
            when (viewModel.agreementType.value) {
                AgreementType.FEEDBACK             -> navigator.openFeedbackAgreementUrl()
                AgreementType.LOYALTY_EXCHANGE     -> navigator.openLoyaltyExchangeAgreementUrl()
                AgreementType.SURVEY               -> navigator.openSurveyAgreementUrl()
                else                               -> {
                    // Nothing to do.
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observing with viewLifecycleOwner means each recreated view observes again and gets the
        // current type.
        viewModel.agreementType.observe(viewLifecycleOwner, { agreementType ->
            binding.tvAgreement.setText(agreementType.agreementText)
            binding.tvLink.setText(agreementType.linkText)
        })
    }
}
