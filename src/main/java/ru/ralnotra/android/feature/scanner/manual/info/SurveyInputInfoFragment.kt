/*
 * Shows an overlay with a single close button. A tap first logs the close event through the view
 * model and then goes back through the navigator. The same view model also serves as the analytics
 * screen model and is told each time the fragment resumes.
 */
package ru.ralnotra.android.feature.scanner.manual.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.feature.scanner.manual.R
import ru.ralnotra.android.feature.scanner.manual.databinding.FeatureScannerManualInfoBinding

class SurveyInputInfoFragment : FixedHeightOverlayFragment(), Screen {
    private val viewModel: SurveyInputInfoViewModel by ViewModelInjector()
    private val navigator: SurveyInputInfoNavigator by NavigatorInjector()

    override val screenModel: ScreenModel
        get() = viewModel

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.feature_scanner_manual_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // childView must already be set when this runs, because the !! throws if it is null.
        val innerView = FeatureScannerManualInfoBinding.bind(childView!!)

        with(innerView) {
            ivClose.setOnClickListener {
                viewModel.logEvent()

                navigator.goBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // screenModel returns the view model, so each resume is reported to it.
        screenModel.onScreenResumed()
    }
}
