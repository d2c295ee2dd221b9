/*
 * Shows the update screen. Its single button logs the alerts_oldapp_refresh event through the view
 * model and then calls the navigator's goToPlayStore, and the screen's analytics data comes from
 * that view model.
 */
package ru.ralnotra.android.feature.forcedupdate

import android.os.Bundle
import android.view.View
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.forcedupdate.databinding.FeatureUpdateFragmentBinding

class ForceUpdateFragment : ScreenFragment(R.layout.feature_update_fragment) {

    private val viewModel: ForceUpdateViewModel by ViewModelInjector()
    private val navigator: ForceUpdateNavigator by NavigatorInjector()

    /**
     * The view model itself implements ScreenModel, so screen tracking uses its
     * AnalyticsScreenModel delegate named AppUpdate.
     */
    override val screenModel: ScreenModel
        get() = viewModel

    private val binding by fragmentViewBinding { FeatureUpdateFragmentBinding.bind(it.requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAction.setOnClickListener {
            viewModel.logForceUpdateEvent("alerts_oldapp_refresh")
            navigator.goToPlayStore()
        }
    }
}
