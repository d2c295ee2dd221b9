/*
 * Shows the monopoly settings screen: it sets the layout's toolbar as the activity's action bar,
 * sends taps on the two switches to the view model, and mirrors the view model's vibrator and
 * sound values back onto those switches. A tap on the agreement rules text is passed to the
 * injected navigator.
 */
package ru.ralnotra.android.feature.more.monopoly

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.more.R
import ru.ralnotra.android.feature.more.databinding.FeatureMoreMonopolySettingsFragmentBinding

class MonopolySettingsFragment : Fragment(R.layout.feature_more_monopoly_settings_fragment) {
    private val binding: FeatureMoreMonopolySettingsFragmentBinding by fragmentViewBinding {
        FeatureMoreMonopolySettingsFragmentBinding.bind(it.requireView())
    }
    private val viewModel: MonopolySettingsViewModel by ViewModelInjector()
    private val navigator: MonopolySettingsNavigator by NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).also { appCompatActivity ->
            appCompatActivity.setSupportActionBar(binding.toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // A click listener fires only on user taps, so when the observers below set isChecked in
        // code, no new setting is written back.
        binding.switchVibrator.setOnClickListener {
            viewModel.onVibratorSwitch()
        }

        binding.switchSound.setOnClickListener {
            viewModel.onSoundSwitch()
        }

        binding.tvMonopolyAgreementRules.setOnClickListener {
            navigator.goToMonopolyAgreement()
        }
    }

    /**
     * The observers are attached after the view hierarchy restores its saved state, so the stored
     * setting overrides the checked state that the switch restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.vibratorEnabled.observe(viewLifecycleOwner) { vibratorEnabled ->
            binding.switchVibrator.isChecked = vibratorEnabled!!
        }
        viewModel.soundEnabled.observe(viewLifecycleOwner) { soundEnabled ->
            binding.switchSound.isChecked = soundEnabled!!
        }
    }
}
