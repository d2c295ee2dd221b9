/*
 * Renders the notification settings screen. It installs the toolbar as the action bar with an up
 * arrow and no title, and routes taps on the SMS and push rows to the navigator. Observers on the
 * view model's LiveData are attached in onViewStateRestored and tied to the view lifecycle.
 * onResume asks the view model to re-read push enablement, so the push label is refreshed each
 * time the screen comes back to the foreground.
 */
package ru.ralnotra.android.feature.notifications

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.feature.notifications.databinding.FragmentNotificationsBinding

class NotificationsFragment : ScreenFragment(R.layout.fragment_notifications) {

    private val viewModel: NotificationsViewModel by ViewModelInjector()

    private val navigator: NotificationsNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment -> FragmentNotificationsBinding.bind(fragment.requireView()) }

    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws unless the host activity is an AppCompatActivity.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.clSms.setOnClickListener { navigator.goToSmsSettings() }
        binding.clPush.setOnClickListener { navigator.goToAppPushSettings() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.liveEmailNotifications.observe(viewLifecycleOwner, Observer {
        })

        viewModel.liveSmsNotifications.observe(viewLifecycleOwner, Observer {
            // A null value means settings could not be loaded, and the SMS row is hidden rather
            // than shown with a stale state.
            binding.clSms.isVisible = it != null
            // Only an explicit true shows "on"; false and null both fall through to "off".
            binding.tvSmsSwitch.setText(if (it == true) R.string.feature_notifications_on else R.string.feature_notifications_off)
        })

        viewModel.livePushEnabled.observe(viewLifecycleOwner, Observer {
            binding.tvPushSwitch.setText(if (it == true) R.string.feature_notifications_on else R.string.feature_notifications_off)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
