/*
 * Shows the about-app screen. It installs the layout's toolbar as the activity's action bar, with
 * an up arrow and no title, fills in the version text from the view model, and hands taps on two
 * text links to the navigator.
 */
package ru.ralnotra.android.feature.aboutapp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.aboutapp.databinding.FragmentAboutAppBinding

class AboutAppFragment : ScreenFragment(R.layout.fragment_about_app) {

    private val viewModel: AboutAppViewModel by ViewModelInjector()
    private val navigator: AboutAppNavigator by NavigatorInjector()

    /**
     * The lambda calls requireView, which throws if the fragment has no view yet, so the binding
     * can only be read once the view exists.
     */
    private val binding: FragmentAboutAppBinding by fragmentViewBinding { fragment ->
        FragmentAboutAppBinding.bind(fragment.requireView())
    }

    /**
     * Screen analytics go through the view model, which delegates ScreenModel.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.tvVersion.text = getString(R.string.feature_about_app_version, viewModel.appVersion)

        binding.tvYandexRules.setOnClickListener { navigator.goToYandexRules() }
        binding.tvAgreement.setOnClickListener { navigator.goToAboutAppAgreement() }
    }
}
