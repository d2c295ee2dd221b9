/*
 * Shows social sign-in as a bottom sheet over other content and routes view-model output to the
 * UI. Back navigation starts when the sheet is tapped or hidden, or when the view model emits
 * backNavigationEvent. The view model's loading state, notification dialogs and login start arrive
 * as LiveData, and dialog button clicks go back to the view model by tag. The overlay contract is
 * met by show and hide, which slide the sheet.
 */
package ru.ralnotra.android.feature.auth.social

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.auth.social.data.startVkontakteLogin
import ru.ralnotra.android.feature.auth.social.databinding.FragmentAuthSocialBinding

class AuthSocialFragment : ScreenFragment(R.layout.fragment_auth_social), OverlayFragment,
    NotificationDialogListener {

    private val viewModel: AuthSocialViewModel by ViewModelInjector()

    private val navigator: AuthSocialNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment ->
        FragmentAuthSocialBinding.bind(
            fragment.requireView()
        )
    }

    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bottomSlideView.tapListener = BottomSlideView.TapListener {
            navigator.goBack()
        }

        binding.bottomSlideView.setHideListener {
            navigator.goBack()
        }

        // The VK option is hidden, although a VKONTAKTE login event still starts the VK login
        // below.
        binding.flVk.isGone = true

        show()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are attached here, after onViewCreated, and bound to viewLifecycleOwner, so
        // each new view gets its own set.
        subscribers()
    }

    private fun subscribers() {

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.flProgress.isVisible = it!!
        }

        // The dialog goes into childFragmentManager under the notification's tag, and that tag
        // returns in onPositiveClick and onNegativeClick.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver() {
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })

        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver() {
            navigator.goBack()
        })

        viewModel.startLoginEvent.observe(viewLifecycleOwner, EventObserver() {
            // Only VKONTAKTE starts a login, and every other network is ignored.
            when (it) {
                SocialNetwork.VKONTAKTE -> startVkontakteLogin()
                else -> {}
            }
        })
    }

    override fun show() {
        // The binding needs an attached view, so show and hide do nothing before the fragment is
        // added.
        if (!isAdded) {
            return
        }

        binding.bottomSlideView.show()
    }

    override fun hide(onHide: (() -> Unit)?) {
        if (!isAdded) {
            return
        }

        // This replaces the goBack listener set in onViewCreated, so hiding through here runs only
        // onHide, and a null onHide clears the listener.
        binding.bottomSlideView.setHideListener(onHide?.let { BottomSlideView.OnHideListener(it) })

        binding.bottomSlideView.hide()
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

}
