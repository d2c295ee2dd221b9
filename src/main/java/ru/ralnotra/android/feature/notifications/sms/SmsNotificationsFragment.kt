/*
 * Shows whether SMS notifications are on and lets the user turn them on or off. Clicks only call
 * SmsNotificationsViewModel, and the image, texts and buttons change only when its
 * liveSmsNotifications stream emits, which is observed once the view state is restored.
 */
package ru.ralnotra.android.feature.notifications.sms

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.notifications.R
import ru.ralnotra.android.feature.notifications.databinding.FragmentSmsNotificationsBinding

class SmsNotificationsFragment: Fragment(R.layout.fragment_sms_notifications) {

    private val viewModel: SmsNotificationsViewModel by ViewModelInjector()
    /**
     * Binds to the fragment's current view, so it can only be read while that view exists.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentSmsNotificationsBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, and the toolbar becomes its action bar with an up
        // arrow and no title.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding.tvDisable.setOnClickListener { viewModel.onDisableClick() }
        binding.btEnable.setOnClickListener { viewModel.onEnableClick() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Tied to viewLifecycleOwner, so each recreated view gets a fresh observer and the old one
        // is dropped.
        viewModel.liveSmsNotifications.observe(viewLifecycleOwner) { active ->
            if (active == true) {
                binding.ivImage.setImageResource(R.drawable.feature_notifications_ic_enabled)
                binding.tvTitle.setText(R.string.feature_notifications_sms_on)
                binding.tvDescription.setText(R.string.feature_notifications_sms_on_label)
            } else {
                binding.ivImage.setImageResource(R.drawable.feature_notifications_ic_disabled)
                binding.tvTitle.setText(R.string.feature_notifications_sms_off)
                binding.tvDescription.setText(R.string.feature_notifications_sms_off_label)
            }
            // A null value takes the else branch and shows the off state, but it hides both
            // controls, because null equals neither true nor false.
            binding.btEnable.isVisible = active == false
            binding.tvDisable.isVisible = active == true
        }
    }

}
