/*
 * Shows the survey screen from R.layout.fragment_survey, installs its toolbar as the host
 * activity's action bar with an up arrow and no title, and sends a tap on the next button to the
 * injected SurveyNavigator with OFFLINE_HISTORY_FRAGMENT as the target id.
 */
package ru.ralnotra.android.feature.survey

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.survey.databinding.FragmentSurveyBinding

internal class SurveyFragment : AnalyticsScreenFragment(R.layout.fragment_survey) {

    override val viewModel: SurveyViewModel by ViewModelInjector()
    private val binding: FragmentSurveyBinding by fragmentViewBinding { FragmentSurveyBinding.bind(it.requireView()) }
    private val navigator: SurveyNavigator by NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.btNext.setOnClickListener { navigator.goToOfflineHistory(OFFLINE_HISTORY_FRAGMENT) }
    }
}
