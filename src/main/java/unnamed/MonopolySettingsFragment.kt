/*
 * Settings screen with sound and vibration switches and a rules link. Once the view exists it
 * installs the toolbar as the action bar and forwards clicks to the view model. After view state
 * is restored it subscribes to the view model's loading and error streams. Both steps need a
 * non-null binding.
 */
package unnamed
import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsViewModel

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class MonopolySettingsFragment : Fragment(R.layout.feature_more_monopoly_settings_fragment) {
    private val viewModel: MonopolySettingsViewModel by ViewModelInjector()
    private val binding: MonopolySettingsBinding? by viewBinding(MonopolySettingsBindingFunction)
    private val navigatorInjector = NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException when the binding delegate yields null.
        val binding = checkNotNull(this.binding)
        val switchSound = binding.switchSound
        val switchVibrator = binding.switchVibrator
        val toolbar = binding.toolbar

        // This cast throws if the hosting activity does not implement AppCompatActivity.
        val host = activity as AppCompatActivity
        host.setSupportActionBar(toolbar)
        host.supportActionBar?.m(true)
        host.supportActionBar?.n()

        switchSound.setOnClickListener {
            viewModel.triggerSwitchSound()
        }
        switchVibrator.setOnClickListener {
            viewModel.triggerSwitchVibrator()
        }

        binding.tvMonopolyAgreementRules.setOnClickListener {
            viewModel.navigateTo()
        }

        toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        // Observing with viewLifecycleOwner ties both subscriptions to the view's lifecycle, so
        // they stop when the view is destroyed and are added again for each new view.
        viewModel.loading.observe(viewLifecycleOwner, FunctionObserverAdapter(SwitchLambda(binding, 0)))
        viewModel.error.observe(viewLifecycleOwner, FunctionObserverAdapter(MultiActionHandler(binding, 0)))
    }
}
