/*
 * Shows the help screen, whose three cards each lead to one destination. A tap goes through route,
 * which first logs an analytics event via the view model and then asks the navigator to open the
 * destination.
 */
package ru.ralnotra.android.feature.help

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.help.databinding.FragmentHelpBinding

class HelpFragment : Fragment(R.layout.fragment_help) {

    private val viewModel: HelpViewModel by ViewModelInjector()
    private val navigator: HelpNavigator by NavigatorInjector()

    /**
     * The lambda calls requireView, which throws while the fragment has no view, so binding is
     * only read from onViewCreated on.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentHelpBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).apply {
            // The host must be an AppCompatActivity, or the cast throws; the toolbar then serves
            // as its action bar, with an up arrow and no title.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.mcFaq.setOnClickListener { route(NavigationDirection.FAQ) }
        binding.mcFeedback.setOnClickListener { route(NavigationDirection.FEEDBACK) }
        binding.mcCall.setOnClickListener { route(NavigationDirection.CALL) }
    }

    /**
     * Logs before navigating; only the call route passes data, a phone number read from string
     * resources.
     */
    private fun route(direction: NavigationDirection) {
        viewModel.sendEvent(direction)
        when (direction) {
            NavigationDirection.FAQ -> navigator.goToFaq()
            NavigationDirection.FEEDBACK -> navigator.goToFeedback()
            NavigationDirection.CALL -> navigator.goToPhone(getString(R.string.feature_help_phone_number))
        }
    }
}
