package ru.ralnotra.android.feature.notifications.push

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.notifications.R
import ru.ralnotra.android.feature.notifications.databinding.FragmentPushNotificationsBinding

internal class PushNotificationsFragment : Fragment(R.layout.fragment_push_notifications) {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentPushNotificationsBinding.bind(fragment.requireView())
    }
    private val viewModel: PushNotificationsViewModel by viewModelInjector
    private val navigator by navigatorInjector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.tvEnabledSettings.setOnClickListener {
            navigator.goToPushSettings()
        }

        binding.tvDisabledSettings.setOnClickListener {
            navigator.goToPushSettings()
        }

        binding.tvHowToDisable.setOnClickListener {
            // Both views toggle together, so they stay in the same visible state unless one is
            // hidden elsewhere.
            binding.tvEnabledInstructions.visibility = if (binding.tvEnabledInstructions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.tvEnabledSettings.visibility = if (binding.tvEnabledSettings.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The observer is attached after view state restore, so the restored visibility of the
        // instruction views is read here and kept only while push is enabled.
        viewModel.livePushEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled == true) {
                binding.ivImage.setImageResource(R.drawable.feature_notifications_ic_enabled)
                binding.tvTitle.setText(R.string.feature_notifications_push_on)
                binding.tvDescription.setText(R.string.feature_notifications_push_on_label)
            } else {
                binding.ivImage.setImageResource(R.drawable.feature_notifications_ic_disabled)
                binding.tvTitle.setText(R.string.feature_notifications_push_off)
                binding.tvDescription.setText(R.string.feature_notifications_push_off_label)
            }

            // The value is non-null once set, since onResume always assigns a Boolean; the !!
            // relies on the observer firing only after a value exists.
            binding.tvHowToDisable.visibility = if (enabled!!) View.VISIBLE else View.GONE
            // When push is off, the expanded instructions collapse; turning it back on does not
            // reopen them.
            binding.tvEnabledInstructions.visibility =
                if (enabled && binding.tvEnabledInstructions.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.tvEnabledSettings.visibility =
                if (enabled && binding.tvEnabledSettings.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.groupDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
        }
    }

    /**
     * Status is re-read on every resume so a change made in system settings shows on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
