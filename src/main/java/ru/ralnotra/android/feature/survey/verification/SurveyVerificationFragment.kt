/*
 * Shows a survey consent overlay with two checkboxes and a Next button, and sends its actions to
 * the navigator. Each checkbox writes into the view model, whose nextEnabled flag drives the
 * button. Pressing Next logs an analytics event, asks the view model for the survey link in a
 * coroutine, then navigates with it. The entry id must be set through create before the fragment
 * is shown.
 */
package ru.ralnotra.android.feature.survey.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.survey.R
import ru.ralnotra.android.feature.survey.databinding.FragmentSurveyVerificationBinding

class SurveyVerificationFragment : FixedHeightOverlayFragment(), Screen {

    /**
     * Also exposed as screenModel, so the Screen contract and the resume callback use this same
     * instance.
     */
    private val viewModel: SurveyVerificationViewModel by ViewModelInjector()
    override val screenModel: ScreenModel
        get() = viewModel
    private val navigator: SurveyVerificationNavigator by NavigatorInjector()

    /**
     * Built from childView; requireNotNull throws while childView is null, so use it only from
     * onViewCreated onward.
     */
    private val binding: FragmentSurveyVerificationBinding
        by fragmentViewBinding { FragmentSurveyVerificationBinding.bind(requireNotNull(childView)) }

    private var uniqueEntryId by args.string()
    /**
     * Holds the last resolved link; empty until a Next press completes, and empty again if
     * resolution fails.
     */
    private var link: String = ""

    companion object {
        fun create(uniqueEntryId: String): SurveyVerificationFragment {
            return SurveyVerificationFragment().apply { this.uniqueEntryId = uniqueEntryId }
        }
    }

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_survey_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            btNext.setOnClickListener {
                viewModel.logNavigateToScanner()
                lifecycleScope.launch {
                    // The entry id goes in as the link argument, and navigation waits for this
                    // suspend call to return.
                    link = viewModel.getLinkForSurvey(link = uniqueEntryId)
                    navigator.goToSurvey(link = link)
                }
            }

            tvRules.setOnClickListener {
                navigator.goToSurveyRules()
            }

            termsView.setOnLinkClickListener {
                navigator.goToSurveyAgreement()
            }

            cbEighteen.setOnCheckedChangeListener { _, isChecked ->
                viewModel.eighteenChecked = isChecked
            }

            cbTerms.setOnCheckedChangeListener { _, isChecked ->
                viewModel.termsChecked = isChecked
            }

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Registered after super restores view state, so the button follows the view model flag
        // that the checkbox listeners keep current.
        viewModel.nextEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.btNext.isEnabled = enabled == true
        }
    }

    override fun onResume() {
        super.onResume()
        // Defers the resume report until the view is about to draw; with no view, nothing is
        // reported.
        view?.doOnPreDraw {
            screenModel.onScreenResumed()
        }
    }

}
